/*
 * Stand-in for Minecraft's block: it knows the item that picking it gives.
 */
package net.minecraft;

public class class_2248 {
	/** Null for a block that picking gives no item for. */
	final class_1792 item;

	public class_2248(class_1792 item) {
		this.item = item;
	}
}
