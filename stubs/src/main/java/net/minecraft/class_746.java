/*
 * Stand-in for Minecraft's player; it holds nothing.
 */
package net.minecraft;

public class class_746 {
}
