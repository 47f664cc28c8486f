/*
 * Stand-in for Minecraft's key binding: only whether it is held.
 */
package net.minecraft;

public class class_304 {
	private boolean pressed;

	public boolean method_1434() {
		return pressed;
	}

	public void setPressed(boolean pressed) {
		this.pressed = pressed;
	}
}
