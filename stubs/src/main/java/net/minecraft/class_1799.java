/*
 * Stand-in for Minecraft's item stack: one item, or none for an empty stack.
 */
package net.minecraft;

public class class_1799 {
	private final class_1792 item;

	/** A null item makes an empty stack. */
	public class_1799(class_1792 item) {
		this.item = item;
	}

	public boolean method_7960() {
		return item == null;
	}

	public boolean method_31574(class_1792 item) {
		return this.item == item;
	}

	public class_1792 method_7909() {
		return item;
	}
}
