/*
 * Stand-in for Minecraft's screen; it holds nothing.
 */
package net.minecraft;

public class class_437 {
}
