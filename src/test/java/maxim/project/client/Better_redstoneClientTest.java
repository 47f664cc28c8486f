package maxim.project.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import host.Host;

/**
 * Drives the host stand-in as its command line does: it loads the mod from fabric.mod.json once
 * per JVM, renders one frame and returns the draw calls it prints.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class Better_redstoneClientTest {
	// The drawn lines of a sneaking frame at the target, with their colour tags, one a line.
	private static String tooltip(String target) throws Exception {
		// Splitting with a limit of 5 keeps everything after the command, x, y and colour whole,
		// spaces included: "text 496 286 0xFFFFFFFF [gray]is flipped again." gives "[gray]is
		// flipped again."
		return Host.run(target, "--sneak").stream()
				.filter(call -> call.startsWith("text "))
				.map(call -> call.split(" ", 5)[4])
				.collect(Collectors.joining("\n"));
	}

	// The same text without colour tags, the wrapped lines joined again by the space they broke at.
	private static String plainTooltip(String target) throws Exception {
		// For example "powered by\n[red]Redstone[gray]." becomes "powered by Redstone.".
		return tooltip(target).replaceAll("\\[(red|gray)]", "").replace('\n', ' ');
	}

	// First, as the mod is loaded once per JVM and only the first run prints main and client.
	@Test
	@Order(1)
	void loadsTheEntryPointsNamedInFabricModJson() throws Exception {
		// Main and client appear only because this is the first run; the pack count is how many
		// packs the datagen entry point created.
		assertEquals(List.of(
				"entrypoint main maxim.project.Better_redstone",
				"entrypoint client maxim.project.client.Better_redstoneClient",
				"entrypoint fabric-datagen maxim.project.client.Better_redstoneDataGenerator",
				"packs created: 1"), Host.run("--datagen"));
	}

	@Test
	void sneakingAtALeverDrawsItsPanelBesideTheCrosshair() throws Exception {
		// At 960x540 the centre is 480,270 and the text starts 16 pixels right of it and 16 below
		// it. The outer fill pads the text by 4, so its right edge is 496 + 41 characters × 6 + 4
		// = 746 and its bottom is 306 + 10 + 4 = 320.
		assertEquals(List.of(
				"fill 492 282 746 320 0xF0100010",
				"fill 493 283 745 319 0xFFE23834",
				"fill 494 284 744 318 0xF0100010",
				"text 496 286 0xFFFFFFFF [gray]Toggles a strength 15 [red]Redstone Signal[gray].",
				"text 496 296 0xFFFFFFFF [gray]The signal remains active until the lever",
				"text 496 306 0xFFFFFFFF [gray]is flipped again."),
				Host.run("field_8865", "--sneak", "--size", "960x540"));
	}

	@Test
	void placedBlocksShowTheTextOfTheirItem() throws Exception {
		assertEquals("[red]Redstone Dust[gray] can be attached to any opaque\n"
				+ "[gray]block, Glowstone, an upside-down slab,\n"
				+ "[gray]upside-down stairs, or Glass.\n"
				+ "[gray]It carries a [red]Redstone signal[gray] up to 15\n"
				+ "[gray]blocks.\n"
				+ "[gray]Right-click it to change its state if it is\n"
				+ "[gray]not connected.", tooltip("field_10091"));
		assertTrue(plainTooltip("field_10589").startsWith("Tripwire emits a strength 15 Redstone Signal"));
		assertTrue(plainTooltip("field_10301").startsWith("Provides a constant Redstone Signal"));
		// The three filled cauldron blocks all pick the same item, so they share one text; the
		// block name is the failure message.
		for (String filledCauldron : List.of("field_27097", "field_27098", "field_27878")) {
			assertTrue(plainTooltip(filledCauldron).startsWith("A comparator reads its current fill level."),
					filledCauldron);
		}
		assertTrue(plainTooltip("field_28683").startsWith("A Redstone Signal locks it upright."));
	}

	@Test
	void copperBulbsDoorsAndTrapdoorsHaveTheirOwnText() throws Exception {
		String[][] bulbsByLightLevel = {
				{"15", "field_47018", "field_47022"},
				{"12", "field_47019", "field_47023"},
				{"8", "field_47020", "field_47024"},
				{"4", "field_47021", "field_47025"}};
		for (String[] bulbs : bulbsByLightLevel) {
			for (String bulb : List.of(bulbs[1], bulbs[2])) {
				assertTrue(plainTooltip(bulb).endsWith("It emits the " + bulbs[0] + " light level when powered"), bulb);
			}
		}
		String copperDoorText = "Can be opened or closed by hand or with a Redstone Signal."
				+ " Its oxidation and waxed state do not change how it functions.";
		assertEquals(copperDoorText, plainTooltip("field_46982"));
		assertEquals(copperDoorText, plainTooltip("field_46991"));
	}

	@Test
	void redstoneAloneIsRedAndTheTextAroundItGray() throws Exception {
		assertEquals("[gray]Plays its selected note when powered by\n"
				+ "[red]Redstone[gray].\n"
				+ "[gray]The block below determines its instrument.", tooltip("field_8643"));
	}

	@Test
	void drawsNothingUnlessSneakingAtADescribedBlockWithTheHudShown() throws Exception {
		// The cases are: not sneaking, HUD hidden, a screen open, the crosshair on nothing, a
		// block whose item has no text, and a block with no item.
		String[][] frames = {
				{"field_8865"},
				{"field_8865", "--sneak", "--hud-hidden"},
				{"field_8865", "--sneak", "--screen"},
				{"miss", "--sneak"},
				{"unknown", "--sneak"},
				{"noitem", "--sneak"}};
		for (String[] frame : frames) {
			assertEquals(List.of("nothing drawn"), Host.run(frame), String.join(" ", frame));
		}
	}

	@Test
	void panelNearTheEdgesMovesLeftAndUpByItsWrappedSize() throws Exception {
		// Seven wrapped lines, the widest 258 pixels: 300 - 258 - 8 = 34 and 100 - 70 - 8 = 22.
		List<String> calls = Host.run("field_10091", "--sneak", "--size", "300x100");
		// The outer fill pads the text by 4: 34 - 4 = 30, 22 - 4 = 18, 34 + 258 + 4 = 296 and 22 +
		// 70 + 4 = 96.
		assertEquals("fill 30 18 296 96 0xF0100010", calls.get(0));
		for (int line = 0; line < 7; line++) {
			// The text calls follow the three fills, one per wrapped line, 10 pixels apart.
			assertTrue(calls.get(3 + line).startsWith("text 34 " + (22 + 10 * line) + " "), calls.get(3 + line));
		}
		assertEquals(10, calls.size());
	}
}
