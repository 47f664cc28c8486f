/*
 * Stand-in for Fabric Loader's marker of the environment a type belongs to.
 */
package net.fabricmc.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface Environment {
	EnvType value();
}
