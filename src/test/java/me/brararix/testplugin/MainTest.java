/*
 * Runs the plug-in named by plugin.yml through StandInServer and checks what it prints. Each test
 * writes config.yml into the JUnit temporary folder with configure, then calls type, which feeds
 * the typed command lines, captures standard output and strips the enable and disable messages
 * that must frame it. page and the FOOTER and NO_MORE constants build the expected text, five
 * lines to a page. Calling configure again between runs overwrites the file, so one test can check
 * several configurations.
 */
package me.brararix.testplugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Each test runs Main in the server stand-in, in a temporary server folder.
class MainTest {
	static final String FOOTER = "§b§m" + "-".repeat(45) + "\n";
	static final String NO_MORE = "§cThere are no more sms to show\n";

	/**
	 * JUnit gives each test a fresh empty folder, so no config.yml exists until configure or a run
	 * writes one.
	 */
	@TempDir
	Path server;

	Path config() {
		return server.resolve("plugins/HelpCustomMessage/config.yml");
	}

	// smsI: lineI, for I up to last
	void configure(int last) throws Exception {
		StringBuilder yaml = new StringBuilder();
		for (int i = 1; i <= last; i++)
			yaml.append("sms" + i + ": line" + i + "\n");
		// The plugins folder does not exist yet in the fresh temporary folder, and writing the
		// file without it would fail.
		Files.createDirectories(config().getParent());
		Files.writeString(config(), yaml);
	}

	// Types the lines; returns what was printed between the enabled and the disabled message.
	String type(String lines) throws Exception {
		String enabled = "HelpCustomMessage is enabled,thanks from Rowan!\n", disabled = "HelpCustomMessage is disabled,thanks from Rowan!\n";
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// Output is encoded in UTF-8 and decoded the same way below, so the section signs compare
		// intact, and the finally block restores the real stream even when the run throws.
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			StandInServer.run(server.toFile(), new StringReader(lines));
		} finally {
			System.setOut(out);
		}
		String text = printed.toString(StandardCharsets.UTF_8);
		// Passing the text as the message shows the whole output when the framing check fails.
		assertTrue(text.startsWith(enabled) && text.endsWith(disabled), text);
		return text.substring(enabled.length(), text.length() - disabled.length());
	}

	// Page n, up to smsLast.
	static String page(int page, int last) {
		StringBuilder shown = new StringBuilder("§bPage " + page + "§m" + "-".repeat(39) + "\n");
		for (int i = 5 * page - 4; i <= last; i++)
			shown.append("§fline" + i + "\n");
		return shown.toString();
	}

	@Test
	void enableWritesConfigAndKeepsItsValues() throws Exception {
		// With no config.yml and nothing typed, the run still leaves an empty config.yml behind.
		assertEquals("", type(""));
		assertEquals("", Files.readString(config()));
		configure(1);
		type("");
		assertEquals("sms1: line1\n", Files.readString(config()));
	}

	@Test
	void withoutSms1EveryPageAsksForConfig() throws Exception {
		assertEquals("§cNothing to show yet, please edit the config.yml file!\n".repeat(2), type("/about\n/about 2\n"));
	}

	@Test
	void fullPagesEndWithFooterAndPageFourWithEnd() throws Exception {
		configure(20);
		assertEquals(page(1, 5) + FOOTER + page(2, 10) + FOOTER + page(3, 15) + FOOTER + page(4, 20)
				+ "§bEnd   §m" + "-".repeat(39) + "\n", type("/about\n/about 2\n/about 3\n/about 4\n"));
	}

	@Test
	void footerOnlyWhereNextPageHasContentButAlwaysOnPageThree() throws Exception {
		configure(5);
		assertEquals(page(1, 5) + NO_MORE, type("/about\n/about 2\n"));
		configure(10);
		assertEquals(page(2, 10), type("/about 2\n"));
		configure(15);
		assertEquals(page(3, 15) + FOOTER + NO_MORE, type("/about 3\n/about 4\n"));
		configure(8); // a missing key ends the page early
		assertEquals(page(2, 8), type("/about 2\n"));
	}

	@Test
	void consoleAndUnknownPagesGetNoReply() throws Exception {
		configure(20);
		// Lines without a leading slash go to the console sender, and page 5 is past the four
		// pages the other tests show; none of these lines prints anything.
		assertEquals("", type("about\nabout 4\n/about 5\n"));
	}
}
