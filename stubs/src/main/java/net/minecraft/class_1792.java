/*
 * Stand-in for Minecraft's item: each instance is one item, told apart by identity.
 */
package net.minecraft;

public class class_1792 {
}
