/*
 * Stand-in for Minecraft's tick counter, handed to HUD callbacks; it holds nothing.
 */
package net.minecraft;

public class class_9779 {
}
