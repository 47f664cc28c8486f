/*
 * Stand-in for Minecraft's text: a tree of literal parts, each with an optional colour.
 */
package net.minecraft;

import java.util.function.BiConsumer;

public interface class_2561 {
	static class_5250 method_43470(String text) {
		return new class_5250(text);
	}

	static class_5250 method_43473() {
		return new class_5250("");
	}

	/**
	 * Hands each literal part, in reading order, to the sink with its colour; a part with no
	 * colour of its own takes the inherited one.
	 */
	void visit(class_124 inherited, BiConsumer<String, class_124> sink);
}
