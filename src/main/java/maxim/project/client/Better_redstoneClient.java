/*
 * Draws a text panel near the screen center that describes how the targeted block behaves with
 * redstone, on each HUD render. onInitializeClient registers renderTargetedBlockTooltip as a HUD
 * callback. That method checks client state and the hit result, turns the targeted block state
 * into an item stack through getBlockItemStack, asks getCustomTooltip for lines, and passes any
 * lines to drawTooltipPanel. getCustomTooltip builds styled text by hand for a few items and sends
 * the rest, if SUPPORTED_ITEMS holds them, to addActualDescription, whose plain strings
 * formatRedstoneTerms splits into styled pieces. All fields are static constants, and the client
 * instance is fetched fresh in each call.
 */
package maxim.project.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_5250;
import net.minecraft.class_5481;

/**
 * Client-only entry point. Fabric calls onInitializeClient once, and every other member is a
 * static helper reached from the HUD callback registered there.
 */
@Environment(EnvType.CLIENT)
public final class Better_redstoneClient implements ClientModInitializer {
	/**
	 * Width limit passed to method_1728 when each tooltip line is wrapped, so a long sentence
	 * becomes several rows instead of one wide row.
	 */
	private static final int MAX_TOOLTIP_WIDTH = 260;

	/**
	 * Gate for addActualDescription: an item outside this set gets no lines from that method, even
	 * if it has a branch there, so a new description needs both a branch and an entry here. Items
	 * that getCustomTooltip answers earlier (field_8725 and the bulb, door and trapdoor items) are
	 * also listed but never reach the check. Set.of throws on a duplicate or null element during
	 * class initialization, so listing an item twice stops the whole class from loading.
	 */
	private static final Set<class_1792> SUPPORTED_ITEMS = Set.of(
			class_1802.field_8725,
			class_1802.field_8530,
			class_1802.field_8793,
			class_1802.field_8865,
			class_1802.field_8619,
			class_1802.field_8857,
			class_1802.field_8566,
			class_1802.field_22420,
			class_1802.field_8366,
			class_1802.field_8276,
			class_1802.field_8780,
			class_1802.field_8048,
			class_1802.field_8174,
			class_1802.field_8887,
			class_1802.field_8605,
			class_1802.field_8531,
			class_1802.field_37530,
			class_1802.field_42701,
			class_1802.field_40223,
			class_1802.field_22004,
			class_1802.field_22005,
			class_1802.field_8781,
			class_1802.field_23834,
			class_1802.field_8391,
			class_1802.field_8707,
			class_1802.field_8779,
			class_1802.field_8047,
			class_1802.field_8173,
			class_1802.field_8886,
			class_1802.field_37527,
			class_1802.field_42704,
			class_1802.field_40221,
			class_1802.field_21993,
			class_1802.field_21994,
			class_1802.field_8667,
			class_1802.field_23835,
			class_1802.field_8721,
			class_1802.field_8592,
			class_1802.field_27051,
			class_1802.field_61331,
			class_1802.field_61332,
			class_1802.field_61333,
			class_1802.field_61334,
			class_1802.field_61335,
			class_1802.field_61336,
			class_1802.field_61337,
			class_1802.field_8249,
			class_1802.field_8105,
			class_1802.field_8357,
			class_1802.field_8878,
			class_1802.field_8239,
			class_1802.field_46791,
			class_1802.field_8537,
			class_1802.field_8643,
			class_1802.field_8626,
			class_1802.field_16312,
			class_1802.field_16315,
			class_1802.field_8691,
			class_1802.field_8165,
			class_1802.field_8438,
			class_1802.field_8199,
			class_1802.field_8758,
			class_1802.field_8517,
			class_1802.field_37528,
			class_1802.field_42705,
			class_1802.field_40222,
			class_1802.field_22010,
			class_1802.field_22009,
			class_1802.field_8594,
			class_1802.field_46982,
			class_1802.field_46983,
			class_1802.field_46984,
			class_1802.field_46985,
			class_1802.field_46986,
			class_1802.field_46987,
			class_1802.field_46988,
			class_1802.field_46990,
			class_1802.field_8376,
			class_1802.field_8495,
			class_1802.field_8774,
			class_1802.field_8321,
			class_1802.field_8190,
			class_1802.field_8844,
			class_1802.field_37529,
			class_1802.field_42702,
			class_1802.field_40226,
			class_1802.field_22002,
			class_1802.field_22003,
			class_1802.field_54617,
			class_1802.field_8241,
			class_1802.field_46991,
			class_1802.field_46992,
			class_1802.field_46993,
			class_1802.field_46994,
			class_1802.field_46995,
			class_1802.field_46996,
			class_1802.field_46997,
			class_1802.field_46998,
			class_1802.field_8874,
			class_1802.field_8653,
			class_1802.field_8289,
			class_1802.field_8097,
			class_1802.field_8114,
			class_1802.field_8293,
			class_1802.field_37532,
			class_1802.field_42703,
			class_1802.field_40227,
			class_1802.field_21997,
			class_1802.field_21998,
			class_1802.field_54618,
			class_1802.field_8129,
			class_1802.field_8848,
			class_1802.field_8211,
			class_1802.field_8655,
			class_1802.field_47018,
			class_1802.field_47019,
			class_1802.field_47020,
			class_1802.field_47021,
			class_1802.field_47022,
			class_1802.field_47023,
			class_1802.field_47024,
			class_1802.field_47025,
			class_1802.field_28101,
			class_1802.field_43194,
			class_1802.field_37538,
			class_1802.field_19044,
			class_1802.field_19045,
			class_1802.field_19046,
			class_1802.field_19047,
			class_1802.field_19048,
			class_1802.field_19049,
			class_1802.field_19050,
			class_1802.field_19051,
			class_1802.field_19052,
			class_1802.field_19053,
			class_1802.field_19054,
			class_1802.field_19055,
			class_1802.field_19056,
			class_1802.field_19057,
			class_1802.field_19058,
			class_1802.field_19059,
			class_1802.field_27064,
			class_1802.field_8828,
			class_1802.field_21086,
			class_1802.field_8106,
			class_1802.field_8247,
			class_1802.field_40215,
			class_1802.field_61327,
			class_1802.field_8732,
			class_1802.field_8565,
			class_1802.field_42699,
			class_1802.field_17530,
			class_1802.field_8638,
			class_1802.field_8230,
			class_1802.field_28657,
			class_1802.field_8604,
			class_1802.field_29023,
			class_1802.field_8801,
			class_1802.field_61303,
			class_1802.field_61304,
			class_1802.field_61305,
			class_1802.field_61306,
			class_1802.field_61307,
			class_1802.field_61308,
			class_1802.field_61309,
			class_1802.field_61310,
			class_1802.field_8280,
			class_1802.field_27019,
			class_1802.field_8483,
			class_1802.field_8393,
			class_1802.field_8243,
			class_1802.field_8869,
			class_1802.field_8095,
			class_1802.field_8340,
			class_1802.field_8770,
			class_1802.field_8507,
			class_1802.field_8363,
			class_1802.field_8685,
			class_1802.field_8838,
			class_1802.field_8126,
			class_1802.field_8332,
			class_1802.field_8734,
			class_1802.field_8636,
			class_1802.field_8410
	);

	@Override
	public void onInitializeClient() {
		// The callback's second argument is ignored; the panel depends only on current client
		// state, so it is rebuilt from scratch on every HUD render.
		HudRenderCallback.EVENT.register((drawContext, tickCounter) -> renderTargetedBlockTooltip(drawContext));
	}

	private static void renderTargetedBlockTooltip(class_332 drawContext) {
		// method_1551 returns the shared client instance; nothing is cached between frames.
		class_310 client = class_310.method_1551();
		// Nothing is drawn unless both field_1724 and field_1687 are present; field_1687 is
		// dereferenced for the block lookup below, and a non-null field_1755 also suppresses the
		// panel.
		if (client.field_1724 == null || client.field_1687 == null || client.field_1755 != null) {
			return;
		}
		// Two more conditions come from field_1690: its field_1842 flag must be false and
		// field_1832.method_1434() must report true, otherwise this frame draws nothing.
		if (client.field_1690.field_1842 || !client.field_1690.field_1832.method_1434()) {
			return;
		}

		// field_1765 can be null or any class_239. The pattern match below rejects null and
		// non-block results in one test, and the type comparison rejects a block result whose
		// method_17783 is not field_1332.
		class_239 hitResult = client.field_1765;
		if (!(hitResult instanceof class_3965 blockHit)
				|| blockHit.method_17783() != class_239.class_240.field_1332) {
			return;
		}

		// The state is read at the hit position each frame rather than stored, so the panel
		// follows the target as it changes.
		class_2338 blockPos = blockHit.method_17777();
		class_2680 blockState = client.field_1687.method_8320(blockPos);
		class_1799 blockStack = getBlockItemStack(client, blockState, blockPos);
		// An empty stack means no item was found for this state, so there is nothing to look a
		// description up by.
		if (blockStack.method_7960()) {
			return;
		}

		// getCustomTooltip returns an empty list for any item it does not describe, and that ends
		// the frame without a panel.
		List<class_2561> tooltip = getCustomTooltip(blockStack);

		if (tooltip.isEmpty()) {
			return;
		}

		// The anchor is half of method_4486 and method_4502 plus 16 on each axis. For example, a
		// 427 by 240 size gives a center of (213, 120) and an anchor of (229, 136);
		// drawTooltipPanel may still move it to fit.
		int crosshairX = client.method_22683().method_4486() / 2;
		int crosshairY = client.method_22683().method_4502() / 2;
		int tooltipX = crosshairX + 16;
		int tooltipY = crosshairY + 16;

		drawTooltipPanel(drawContext, client.field_1772, tooltip, tooltipX, tooltipY);
	}

	/**
	 * Maps the targeted state to the item whose description should be shown, testing in order and
	 * returning on the first match. Five cases are fixed by hand, each returning an item that has
	 * a branch in getCustomTooltip or addActualDescription: field_10091 to field_8725, field_10589
	 * to field_8276, three states to field_8638, and field_28683 to field_28657. Every other state
	 * goes to method_65171, whose result may be empty.
	 */
	private static class_1799 getBlockItemStack(class_310 client, class_2680 blockState, class_2338 blockPos) {
		if (blockState.method_27852(class_2246.field_10091)) {
			return new class_1799(class_1802.field_8725);
		}

		if (blockState.method_27852(class_2246.field_10589)) {
			return new class_1799(class_1802.field_8276);
		}

		if (blockState.method_27852(class_2246.field_10301)) {
			return new class_1799(class_1802.field_8530);
		}

		if (blockState.method_27852(class_2246.field_27097)
				|| blockState.method_27852(class_2246.field_27098)
				|| blockState.method_27852(class_2246.field_27878)) {
			// Three distinct states share one item, so all of them show the same comparator
			// fill-level text.
			return new class_1799(class_1802.field_8638);
		}

		if (blockState.method_27852(class_2246.field_28683)) {
			return new class_1799(class_1802.field_28657);
		}

		// Fallback for all other states; the stack it returns decides which description, if any,
		// matches.
		return blockState.method_65171(client.field_1687, blockPos, false);
	}

    /**
     * Wraps every line, sizes the box from the widest wrapped row and the row count, and pulls the
     * origin back if the box would pass the right or bottom screen edge. It then draws the border
     * rectangles and the text. x and y are the wanted top-left corner of the text; the border
     * reaches 4 pixels beyond the text on each side.
     */
    private static void drawTooltipPanel(class_332 context, class_327 textRenderer, List<class_2561> lines, int x, int y) {
		List<class_5481> wrappedLines = new ArrayList<>();

		for (class_2561 line : lines) {
			// One input line can yield several wrapped rows. Order is kept, so the rows of the
			// first line come before those of the second.
			wrappedLines.addAll(textRenderer.method_1728(line, MAX_TOOLTIP_WIDTH));
		}

		// The width is the widest wrapped row as measured by method_30880; with no rows it stays
		// 0.
		int width = 0;
		for (class_5481 line : wrappedLines) {
			width = Math.max(width, textRenderer.method_30880(line));
		}
		// The same row step of 10 sets both the total height and each row's y offset; changing one
		// without the other would misalign the text and the box.
		int lineHeight = 10;
		int height = wrappedLines.size() * lineHeight;
		class_310 client = class_310.method_1551();
		int screenWidth = client.method_22683().method_4486();
		int screenHeight = client.method_22683().method_4502();

		// Keeps 8 pixels between the text and the right edge, 4 of which the border uses. Example:
		// screen width 427, text width 260 and x 229 give 229 + 260 + 8 = 497 > 427, so x becomes
		// 427 - 260 - 8 = 159.
		if (x + width + 8 > screenWidth) {
			x = screenWidth - width - 8;
		}
		// Same rule vertically. Example: 6 rows give a height of 60; with a screen height of 240
		// and y 136, 136 + 60 + 8 = 204 fits, so y is unchanged.
		if (y + height + 8 > screenHeight) {
			y = screenHeight - height - 8;
		}

		// Each call's bounds sit one pixel inside the previous call's. The outer and inner calls
		// share a color and the middle call uses another, so the order matters: the inner call
		// covers all of the middle one except a one-pixel ring.
		context.method_25294(x - 4, y - 4, x + width + 4, y + height + 4, 0xF0100010);
		context.method_25294(x - 3, y - 3, x + width + 3, y + height + 3, 0xFFE23834);
		context.method_25294(x - 2, y - 2, x + width + 2, y + height + 2, 0xF0100010);

		for (int i = 0; i < wrappedLines.size(); i++) {
			// Row i is drawn at y + i * 10, so rows stack top to bottom in wrap order, starting at
			// the clamped origin.
			context.method_35720(textRenderer, wrappedLines.get(i), x, y + i * lineHeight, 0xFFFFFFFF);
		}
	}

    /**
     * Picks the description for an item. Four special cases come first, and each returns at once:
     * field_8725 with text built piece by piece, items that getCopperBulbLightLevel maps to a
     * level, then isCopperDoor and isCopperTrapdoor items. Any other item gets lines only if
     * SUPPORTED_ITEMS holds it, through addActualDescription. The list is new on each call and
     * empty when nothing matches.
     */
    private static List<class_2561> getCustomTooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        // These three lines are styled by hand rather than through formatRedstoneTerms; each
        // appended piece carries its own formatting.
        if (stack.method_31574(class_1802.field_8725)) {
			lines.add(class_2561.method_43470("Redstone Dust")
					.method_27692(class_124.field_1061)
					.method_10852(class_2561.method_43470(" can be attached to any opaque block, Glowstone, an upside-down slab, upside-down stairs, or Glass.")
							.method_27692(class_124.field_1080)));
			lines.add(class_2561.method_43470("It carries a ")
					.method_27692(class_124.field_1080)
					.method_10852(class_2561.method_43470("Redstone signal")
							.method_27692(class_124.field_1061))
					.method_10852(class_2561.method_43470(" up to 15 blocks.")
							.method_27692(class_124.field_1080)));
			lines.add(class_2561.method_43470("Right-click it to change its state if it is not connected.")
					.method_27692(class_124.field_1080));
            return lines;
        }

        // -1 is the "no level" result, so only a negative value falls through to the next check.
        int copperBulbLightLevel = getCopperBulbLightLevel(stack);
        if (copperBulbLightLevel >= 0) {
			lines.add(class_2561.method_43470("When powered by a ")
					.method_27692(class_124.field_1080)
					.method_10852(class_2561.method_43470("Redstone Signal")
							.method_27692(class_124.field_1061))
					.method_10852(class_2561.method_43470(" it will light up and remain litten")
							.method_27692(class_124.field_1080)));
			// The level is spliced into the text. For example, field_47019 gives 12, and the line
			// reads "... It emits the 12 light level when powered".
			lines.add(class_2561.method_43470("even if the signal is removed. It emits the " + copperBulbLightLevel + " light level when powered")
					.method_27692(class_124.field_1080));
            return lines;
        }

        // The door and trapdoor branches produce identical text; they differ only in which item
        // check guards them.
        if (isCopperDoor(stack)) {
			lines.add(class_2561.method_43470("Can be opened or closed by hand or with a ")
					.method_27692(class_124.field_1080)
					.method_10852(class_2561.method_43470("Redstone Signal").method_27692(class_124.field_1061))
					.method_10852(class_2561.method_43470(".").method_27692(class_124.field_1080)));
			lines.add(class_2561.method_43470("Its oxidation and waxed state do not change how it functions.")
					.method_27692(class_124.field_1080));
            return lines;
        }

        if (isCopperTrapdoor(stack)) {
			lines.add(class_2561.method_43470("Can be opened or closed by hand or with a ")
					.method_27692(class_124.field_1080)
					.method_10852(class_2561.method_43470("Redstone Signal").method_27692(class_124.field_1061))
					.method_10852(class_2561.method_43470(".").method_27692(class_124.field_1080)));
			lines.add(class_2561.method_43470("Its oxidation and waxed state do not change how it functions.")
					.method_27692(class_124.field_1080));
            return lines;
        }

        // An item in the set without a branch in addActualDescription, or a branch item missing
        // from the set, leaves the list empty.
        if (SUPPORTED_ITEMS.contains(stack.method_7909())) {
            addActualDescription(lines, stack);
        }

        return lines;
    }

    /**
     * Returns levels for eight items in four pairs, 15, 12, 8 and 4 in check order, and -1 for any
     * other item.
     */
    private static int getCopperBulbLightLevel(class_1799 stack) {
        if (stack.method_31574(class_1802.field_47018)
				|| stack.method_31574(class_1802.field_47022)) {
            return 15;
        }
        if (stack.method_31574(class_1802.field_47019)
				|| stack.method_31574(class_1802.field_47023)) {
            return 12;
        }
        if (stack.method_31574(class_1802.field_47020)
				|| stack.method_31574(class_1802.field_47024)) {
            return 8;
        }
        if (stack.method_31574(class_1802.field_47021)
				|| stack.method_31574(class_1802.field_47025)) {
            return 4;
        }
        return -1;
    }

    /**
     * True for any of eight items; the caller runs this check only after the light-level check has
     * failed.
     */
    private static boolean isCopperDoor(class_1799 stack) {
        return stack.method_31574(class_1802.field_46982)
				|| stack.method_31574(class_1802.field_46983)
				|| stack.method_31574(class_1802.field_46984)
				|| stack.method_31574(class_1802.field_46985)
				|| stack.method_31574(class_1802.field_46986)
				|| stack.method_31574(class_1802.field_46987)
				|| stack.method_31574(class_1802.field_46988)
				|| stack.method_31574(class_1802.field_46990);
    }

    /**
     * Same shape as isCopperDoor, over a different eight items.
     */
    private static boolean isCopperTrapdoor(class_1799 stack) {
        return stack.method_31574(class_1802.field_46991)
				|| stack.method_31574(class_1802.field_46992)
				|| stack.method_31574(class_1802.field_46993)
				|| stack.method_31574(class_1802.field_46994)
				|| stack.method_31574(class_1802.field_46995)
				|| stack.method_31574(class_1802.field_46996)
				|| stack.method_31574(class_1802.field_46997)
				|| stack.method_31574(class_1802.field_46998);
    }

    /**
     * Appends two lines for the first branch that matches and nothing when none does. Branches are
     * tested top to bottom, using single method_31574 tests or the is* helpers, so if an item
     * appeared in two branches the earlier branch would win. Every string passes through addLines,
     * which styles it with formatRedstoneTerms.
     */
    private static void addActualDescription(List<class_2561> lines, class_1799 stack) {
        if (stack.method_31574(class_1802.field_8530)) {
			addLines(lines,
					"Provides a constant Redstone Signal to nearby components.",
					"It turns off while the block it is attached to is powered.");
		} else if (stack.method_31574(class_1802.field_8793)) {
			addLines(lines,
					"Provides a constant strength 15 Redstone Signal.",
					"It can also be moved by pistons.");
		} else if (stack.method_31574(class_1802.field_8865)) {
			addLines(lines,
					"Toggles a strength 15 Redstone Signal.",
					"The signal remains active until the lever is flipped again.");
		} else if (isAny(stack,
				class_1802.field_8780,
				class_1802.field_8048,
				class_1802.field_8174,
				class_1802.field_8887,
				class_1802.field_8605,
				class_1802.field_8531,
				class_1802.field_37530,
				class_1802.field_42701,
				class_1802.field_40223,
				class_1802.field_22004,
				class_1802.field_22005)) {
			addLines(lines,
					"Produces a short strength 15 Redstone Signal when pressed.",
					"Wooden buttons can also be activated by arrows.");
		} else if (isAny(stack,
				class_1802.field_8781,
				class_1802.field_23834)) {
			addLines(lines,
					"Produces a short strength 15 Redstone Signal when pressed.",
					"It cannot be activated by arrows.");
		} else if (isAny(stack,
				class_1802.field_8391,
				class_1802.field_8707,
				class_1802.field_8779,
				class_1802.field_8047,
				class_1802.field_8173,
				class_1802.field_8886,
				class_1802.field_37527,
				class_1802.field_42704,
				class_1802.field_40221,
				class_1802.field_21993,
				class_1802.field_21994)) {
			addLines(lines,
					"Emits a strength 15 Redstone Signal while an entity stands on it.",
					"Dropped items can also activate wooden pressure plates.");
		} else if (isAny(stack,
				class_1802.field_8667,
				class_1802.field_23835)) {
			addLines(lines,
					"Emits a strength 15 Redstone Signal while a player or mob stands on it.",
					"Dropped items do not activate it.");
		} else if (stack.method_31574(class_1802.field_8721)) {
			addLines(lines,
					"Measures nearby entities and emits a Redstone Signal from 1 to 15.",
					"Its signal increases quickly as more entities are added.");
		} else if (stack.method_31574(class_1802.field_8592)) {
			addLines(lines,
					"Measures nearby entities and emits a Redstone Signal from 1 to 15.",
					"It requires more entities for each signal-strength increase.");
		} else if (stack.method_31574(class_1802.field_8619)) {
			addLines(lines,
					"Repeats a Redstone Signal at strength 15 in one direction.",
					"Right-click to select a delay of 1 to 4 Redstone ticks.");
		} else if (stack.method_31574(class_1802.field_8857)) {
			addLines(lines,
					"Compares or subtracts Redstone Signal strengths.",
					"It can also read containers and certain block states.");
		} else if (stack.method_31574(class_1802.field_8566)) {
			addLines(lines,
					"Outputs a Redstone Signal based on sunlight strength.",
					"Right-click to invert it for nighttime detection.");
		} else if (stack.method_31574(class_1802.field_22420)) {
			addLines(lines,
					"Emits a Redstone Signal when struck by a projectile.",
					"Hits nearer the center produce a stronger signal.");
		} else if (isAny(stack, class_1802.field_8366, class_1802.field_8276)) {
			addLines(lines,
					"Tripwire emits a strength 15 Redstone Signal when crossed.",
					"Connect string between two hooks to form a circuit.");
		} else if (isAny(stack,
				class_1802.field_27051,
				class_1802.field_61331,
				class_1802.field_61332,
				class_1802.field_61333,
				class_1802.field_61334,
				class_1802.field_61335,
				class_1802.field_61336,
				class_1802.field_61337)) {
			addLines(lines,
					"Emits a strength 15 Redstone Signal when struck by lightning.",
					"The pulse lasts for 8 game ticks.");
		} else if (stack.method_31574(class_1802.field_8249)) {
			addLines(lines,
					"Extends when powered by a Redstone Signal.",
					"It can push up to 12 movable blocks.");
		} else if (stack.method_31574(class_1802.field_8105)) {
			addLines(lines,
					"Pushes blocks when powered by a Redstone Signal.",
					"When retracting, it can pull the block in front of it.");
		} else if (stack.method_31574(class_1802.field_8357)) {
			addLines(lines,
					"Uses or fires one stored item when activated by Redstone.",
					"The selected occupied slot is chosen randomly.");
		} else if (stack.method_31574(class_1802.field_8878)) {
			addLines(lines,
					"Drops one stored item when activated by Redstone.",
					"Facing a container makes it transfer the item inside.");
		} else if (stack.method_31574(class_1802.field_8239)) {
			addLines(lines,
					"Moves items between containers while unpowered.",
					"A Redstone Signal locks it and stops item transfer.");
		} else if (stack.method_31574(class_1802.field_46791)) {
			addLines(lines,
					"Crafts its current recipe when it receives a Redstone pulse.",
					"Disabled slots are ignored when arranging ingredients.");
		} else if (stack.method_31574(class_1802.field_8537)) {
			addLines(lines,
					"Detects changes directly in front of its face.",
					"Its back emits a short strength 15 Redstone pulse.");
		} else if (stack.method_31574(class_1802.field_8643)) {
			addLines(lines,
					"Plays its selected note when powered by Redstone.",
					"The block below determines its instrument.");
		} else if (stack.method_31574(class_1802.field_8626)) {
			addLines(lines,
					"A Redstone Signal primes its 4-second fuse.",
					"Once primed, it becomes an entity and cannot be stopped.");
		} else if (stack.method_31574(class_1802.field_16312)) {
			addLines(lines,
					"Turning a book page emits a brief Redstone pulse.",
					"A comparator reads the current page as signal strength 1 to 15.");
		} else if (stack.method_31574(class_1802.field_16315)) {
			addLines(lines,
					"Rings when it receives a Redstone Signal.",
					"Any powered side can activate it.");
		} else if (isWoodenDoor(stack)) {
			addLines(lines,
					"A Redstone Signal opens the door while it remains powered.",
					"It can also be opened or closed by hand.");
		} else if (stack.method_31574(class_1802.field_8594)) {
			addLines(lines,
					"Opens only while powered by a Redstone Signal.",
					"It cannot be opened by hand.");
		} else if (isWoodenTrapdoor(stack)) {
			addLines(lines,
					"A Redstone Signal opens the trapdoor while it remains powered.",
					"It can also be opened or closed by hand.");
		} else if (stack.method_31574(class_1802.field_8241)) {
			addLines(lines,
					"Opens only while powered by a Redstone Signal.",
					"It cannot be opened by hand.");
		} else if (isFenceGate(stack)) {
			addLines(lines,
					"A Redstone Signal opens the fence gate while it remains powered.",
					"It can also be opened or closed by hand.");
		} else if (stack.method_31574(class_1802.field_8129)) {
			addLines(lines,
					"Carries minecarts along its connected track.",
					"Redstone can switch the direction of curved rail junctions.");
		} else if (stack.method_31574(class_1802.field_8848)) {
			addLines(lines,
					"Accelerates minecarts while powered by Redstone.",
					"When unpowered, it slows and stops them.");
		} else if (stack.method_31574(class_1802.field_8211)) {
			addLines(lines,
					"Emits a Redstone Signal while a minecart is on it.",
					"A comparator can inspect certain minecart contents.");
		} else if (stack.method_31574(class_1802.field_8655)) {
			addLines(lines,
					"A powered rail that activates special minecart behavior.",
					"It can eject riders or disable hopper minecarts.");
		} else if (stack.method_31574(class_1802.field_28101)) {
			addLines(lines,
					"Detects nearby vibrations and emits a Redstone Signal.",
					"Closer vibrations produce a stronger signal.");
		} else if (stack.method_31574(class_1802.field_43194)) {
			addLines(lines,
					"Detects vibrations and emits a Redstone Signal.",
					"A rear signal filters which vibration frequency it accepts.");
		} else if (stack.method_31574(class_1802.field_37538)) {
			addLines(lines,
					"Sculk sensors can trigger it when they detect vibrations.",
					"A direct Redstone Signal does not activate it.");
		} else if (isWool(stack)) {
			addLines(lines,
					"Blocks vibrations from reaching sculk sensors.",
					"Use wool to control which events a sensor can detect.");
		} else if (stack.method_31574(class_1802.field_27064)) {
			addLines(lines,
					"Resonates when an adjacent sculk sensor detects a vibration.",
					"The resonance relays that vibration at its frequency.");
		} else if (stack.method_31574(class_1802.field_8828)) {
			addLines(lines,
					"Sticks to nearby blocks when moved by a piston.",
					"It does not stick to honey blocks.");
		} else if (stack.method_31574(class_1802.field_21086)) {
			addLines(lines,
					"Carries adjacent blocks when moved by a piston.",
					"It does not stick to slime blocks.");
		} else if (isCopperChest(stack)
				|| stack.method_31574(class_1802.field_8106)) {
			addLines(lines,
					"A comparator outputs a Redstone Signal based on how full it is.",
					"More stored items produce a stronger signal.");
		} else if (stack.method_31574(class_1802.field_8247)) {
			addLines(lines,
					"Emits a Redstone Signal while a player has it open.",
					"More viewers increase its signal strength, up to 15.");
		} else if (stack.method_31574(class_1802.field_40215)) {
			addLines(lines,
					"A comparator reads the last slot that was interacted with.",
					"Its Redstone Signal strength matches that slot from 1 to 6.");
		} else if (stack.method_31574(class_1802.field_61327)) {
			addLines(lines,
					"Connected shelves can swap their stored items with your hotbar.",
					"The shelves must be powered by a Redstone Signal.");
		} else if (stack.method_31574(class_1802.field_8732)) {
			addLines(lines,
					"A comparator reads how full its three inventory slots are.",
					"Hoppers can automate its input, fuel, and output.");
		} else if (stack.method_31574(class_1802.field_8565)) {
			addLines(lines,
					"A comparator outputs a Redstone Signal based on the inserted disc.",
					"Different music discs produce different signal strengths.");
		} else if (stack.method_31574(class_1802.field_42699)) {
			addLines(lines,
					"A comparator reads whether and how full the pot is.",
					"Hoppers can insert into and extract from it.");
		} else if (stack.method_31574(class_1802.field_17530)) {
			addLines(lines,
					"A comparator reads its compost level from 0 to 8.",
					"Higher fill levels produce a stronger Redstone Signal.");
		} else if (stack.method_31574(class_1802.field_8638)) {
			addLines(lines,
					"A comparator reads its current fill level.",
					"A fuller cauldron produces a stronger Redstone Signal.");
		} else if (stack.method_31574(class_1802.field_8230)) {
			addLines(lines,
					"Lights up while powered by a Redstone Signal.",
					"It emits light level 15 when active.");
		} else if (stack.method_31574(class_1802.field_28657)) {
			addLines(lines,
					"A Redstone Signal locks it upright.",
					"While powered, entities cannot make the leaf tilt.");
		} else if (isAny(stack, class_1802.field_8604, class_1802.field_29023)) {
			addLines(lines,
					"Drops Redstone Dust when mined with the correct tool.",
					"Redstone Dust is used to carry Redstone Signals.");
		} else if (stack.method_31574(class_1802.field_8801)) {
			addLines(lines,
					"Redstone Dust can be placed on top of it.",
					"Glowstone does not conduct power like an opaque block.");
		} else if (isGlassBlock(stack)) {
			addLines(lines,
					"Redstone Dust can be placed on top of this full block.",
					"Glass does not conduct Redstone power through itself.");
		}
    }

	/**
	 * Adds one entry per string, in argument order; a long entry may still become several rows
	 * when drawTooltipPanel wraps it.
	 */
	private static void addLines(List<class_2561> lines, String... descriptions) {
		for (String description : descriptions) {
			lines.add(formatRedstoneTerms(description));
		}
	}

	// Colors "Redstone Signal" and "Redstone" red and all other text gray.
	private static class_2561 formatRedstoneTerms(String value) {
		// Starts from an empty text and appends pieces left to right; an empty input skips the
		// loop and returns that empty text.
		class_5250 result = class_2561.method_43473();
		int index = 0;
		while (index < value.length()) {
			// "Redstone Signal" begins with "Redstone", so whenever the longer phrase is found,
			// redstoneIndex is at or before it. The <= test therefore picks the longer match only
			// when both start at the same spot. Matching is case-sensitive, so a lowercase
			// "redstone" is not matched. Example: "Provides a constant Redstone Signal to nearby
			// components." has both matches at 20, giving "Provides a constant ", then "Redstone
			// Signal", then index 35 with no further match, and finally " to nearby components.".
			int signalIndex = value.indexOf("Redstone Signal", index);
			int redstoneIndex = value.indexOf("Redstone", index);
			int matchIndex;
			String match;
			if (signalIndex >= 0 && (redstoneIndex < 0 || signalIndex <= redstoneIndex)) {
				matchIndex = signalIndex;
				match = "Redstone Signal";
			} else if (redstoneIndex >= 0) {
				matchIndex = redstoneIndex;
				match = "Redstone";
			} else {
				result.method_10852(class_2561.method_43470(value.substring(index))
						.method_27692(class_124.field_1080));
				break;
			}

			// Skips the leading piece when a match starts right at index; a string that begins
			// with "Redstone" gets no empty first piece. A string that ends with a match leaves
			// index at the length, and the loop ends with no trailing piece.
			if (matchIndex > index) {
				result.method_10852(class_2561.method_43470(value.substring(index, matchIndex))
						.method_27692(class_124.field_1080));
			}
			result.method_10852(class_2561.method_43470(match)
					.method_27692(class_124.field_1061));
			// Moving past the whole match guarantees progress, so the loop runs at most once per
			// match plus once more.
			index = matchIndex + match.length();
		}
		return result;
	}

	/**
	 * Linear scan that stops at the first item method_31574 accepts; with no items given it
	 * returns false.
	 */
	private static boolean isAny(class_1799 stack, class_1792... items) {
		for (class_1792 item : items) {
			if (stack.method_31574(item)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Eleven items; field_8594 is matched by its own branch right after this check.
	 */
	private static boolean isWoodenDoor(class_1799 stack) {
		return isAny(stack,
				class_1802.field_8691,
				class_1802.field_8165,
				class_1802.field_8438,
				class_1802.field_8199,
				class_1802.field_8758,
				class_1802.field_8517,
				class_1802.field_37528,
				class_1802.field_42705,
				class_1802.field_40222,
				class_1802.field_22010,
				class_1802.field_22009);
	}

	/**
	 * Twelve items, one more than isWoodenDoor.
	 */
	private static boolean isWoodenTrapdoor(class_1799 stack) {
		return isAny(stack,
				class_1802.field_8376,
				class_1802.field_8495,
				class_1802.field_8774,
				class_1802.field_8321,
				class_1802.field_8190,
				class_1802.field_8844,
				class_1802.field_37529,
				class_1802.field_42702,
				class_1802.field_40226,
				class_1802.field_22002,
				class_1802.field_22003,
				class_1802.field_54617);
	}

	/**
	 * Twelve items.
	 */
	private static boolean isFenceGate(class_1799 stack) {
		return isAny(stack,
				class_1802.field_8874,
				class_1802.field_8653,
				class_1802.field_8289,
				class_1802.field_8097,
				class_1802.field_8114,
				class_1802.field_8293,
				class_1802.field_37532,
				class_1802.field_42703,
				class_1802.field_40227,
				class_1802.field_21997,
				class_1802.field_21998,
				class_1802.field_54618);
	}

	/**
	 * Sixteen items, field_19044 through field_19059, all sharing one description.
	 */
	private static boolean isWool(class_1799 stack) {
		return isAny(stack,
				class_1802.field_19044,
				class_1802.field_19045,
				class_1802.field_19046,
				class_1802.field_19047,
				class_1802.field_19048,
				class_1802.field_19049,
				class_1802.field_19050,
				class_1802.field_19051,
				class_1802.field_19052,
				class_1802.field_19053,
				class_1802.field_19054,
				class_1802.field_19055,
				class_1802.field_19056,
				class_1802.field_19057,
				class_1802.field_19058,
				class_1802.field_19059);
	}

	/**
	 * Eight items, field_61303 through field_61310.
	 */
	private static boolean isCopperChest(class_1799 stack) {
		return isAny(stack,
				class_1802.field_61303,
				class_1802.field_61304,
				class_1802.field_61305,
				class_1802.field_61306,
				class_1802.field_61307,
				class_1802.field_61308,
				class_1802.field_61309,
				class_1802.field_61310);
	}

	/**
	 * Eighteen items, all sharing one description.
	 */
	private static boolean isGlassBlock(class_1799 stack) {
		return isAny(stack,
				class_1802.field_8280,
				class_1802.field_27019,
				class_1802.field_8483,
				class_1802.field_8393,
				class_1802.field_8243,
				class_1802.field_8869,
				class_1802.field_8095,
				class_1802.field_8340,
				class_1802.field_8770,
				class_1802.field_8507,
				class_1802.field_8363,
				class_1802.field_8685,
				class_1802.field_8838,
				class_1802.field_8126,
				class_1802.field_8332,
				class_1802.field_8734,
				class_1802.field_8636,
				class_1802.field_8410);
	}
}
