/*
 * Stand-in for Minecraft's game options: whether the HUD is hidden, and the sneak key.
 */
package net.minecraft;

public class class_315 {
	/** True while the HUD is hidden. */
	public boolean field_1842;
	/** The sneak key. */
	public final class_304 field_1832 = new class_304();
}
