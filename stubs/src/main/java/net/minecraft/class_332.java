/*
 * Stand-in for Minecraft's draw context: it draws nothing, and records each call in order as one
 * line for the host to print.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public final List<String> calls = new ArrayList<>();

	public void method_25294(int x1, int y1, int x2, int y2, int argb) {
		calls.add(String.format("fill %d %d %d %d 0x%08X", x1, y1, x2, y2, argb));
	}

	public void method_35720(class_327 textRenderer, class_5481 line, int x, int y, int argb) {
		calls.add(String.format("text %d %d 0x%08X %s", x, y, argb, line));
	}
}
