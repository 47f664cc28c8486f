/*
 * Stand-in for Minecraft's game client: the one instance whose state the host sets for each frame.
 */
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();

	/** The player. */
	public class_746 field_1724;
	/** The world. */
	public class_638 field_1687;
	/** The open screen; null when none is open. */
	public class_437 field_1755;
	public final class_315 field_1690 = new class_315();
	/** What the crosshair is on. */
	public class_239 field_1765;
	public final class_327 field_1772 = new class_327();
	/** The scaled window; the host sets it for each frame. */
	public class_1041 window;

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public class_1041 method_22683() {
		return window;
	}
}
