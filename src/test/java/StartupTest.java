/*
 * Compiles the two viewer classes under stubs/ into jviewer.jar, places it in lib/ and under the
 * JViewer.app bundle path in a temporary folder, then starts each launcher class in its own JVM
 * with that folder as the working directory. Each viewer appends its name and java.library.path to
 * viewer.log, which launch polls and compares with the expected line, while the launcher's printed
 * output is checked for the bundle path. The last test sets os.name and os.arch to sample values,
 * checks Startup's platform predicates and restores both properties.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.*;
import java.util.spi.ToolProvider;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class StartupTest {

	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Relative to the temporary root; the monitor and playback launchers should log it as
	 * java.library.path, while the debug launcher logs lib.
	 */
	private static final String BUNDLE = "JViewer.app/Contents/Resources/Java";

	/**
	 * Builds the stand-in jviewer.jar from stubs/ into lib/ and the bundle.
	 */
	@BeforeClass
	public static void layOut() throws Exception {
		Path dir = tmp.getRoot().toPath(), jar = tmp.newFolder("lib").toPath().resolve("jviewer.jar");
		String classes = tmp.newFolder("classes").toString(), stubs = "stubs/com/wgi/ui/main/";
		tool("javac", "-d", classes, stubs + "SimpleMonitorViewer.java", stubs + "SimplePlaybackViewer.java");
		Files.createDirectories(dir.resolve(BUNDLE));
		// The -C classes . form stores entries package-relative, so com/wgi/ui/main sits at the
		// jar root.
		tool("jar", "-cf", jar.toString(), "-C", classes, ".");
		Files.copy(jar, dir.resolve(BUNDLE + "/jviewer.jar"));
	}

	private static void tool(String name, String... args) {
		// A missing tool makes get() throw, and a nonzero exit code fails the whole class setup.
		assertEquals(0, ToolProvider.findFirst(name).get().run(System.out, System.err, args));
	}

	/**
	 * Starts the launcher as a user would, checks the line the viewer logs, and returns what the launcher printed.
	 */
	private static String launch(String launcher, String logged) throws Exception {
		Path log = tmp.getRoot().toPath().resolve("viewer.log");
		// The viewer appends, so a line left by an earlier test would break the exact comparison
		// below.
		Files.deleteIfExists(log);
		Process p = new ProcessBuilder("java", "-cp", new File("target/classes").getAbsolutePath(), launcher)
				.directory(tmp.getRoot()).redirectErrorStream(true).start();
		// readAllBytes blocks until the launcher closes its output, and stderr is merged into it.
		String out = new String(p.getInputStream().readAllBytes()), line = "";
		// The launcher does not wait for the viewer.
		for (int i = 0; i < 100 && !line.endsWith("\n"); i++) {
			Thread.sleep(100);
			line = Files.exists(log) ? Files.readString(log) : "";
		}
		assertEquals(logged + "\n", line);
		return out;
	}

	@Test
	public void monitorStartsFromTheBundle() throws Exception {
		String out = launch("StartupMonitor", "SimpleMonitorViewer java.library.path=" + BUNDLE);
		assertTrue(out, out.contains("Native Library : " + BUNDLE));
	}

	@Test
	public void playbackStartsFromTheBundle() throws Exception {
		String out = launch("StartupPlayback", "SimplePlaybackViewer java.library.path=" + BUNDLE);
		assertTrue(out, out.contains("Native Library : " + BUNDLE));
	}

	@Test
	public void debugStartsMonitorFromLib() throws Exception {
		launch("StartupDebug", "SimpleMonitorViewer java.library.path=lib");
	}

	private static Startup on(String os, String arch) {
		System.setProperty("os.name", os);
		System.setProperty("os.arch", arch);
		return new StartupDebug();
	}

	@Test
	public void platformChecksFollowTheSystem() {
		String os = System.getProperty("os.name"), arch = System.getProperty("os.arch");
		try {
			Startup s = on("Mac OS X", "x86_64");
			assertTrue(s.isMac() && !s.isWindows() && !s.isUnix());
			s = on("Windows 10", "amd64");
			assertTrue(s.isWindows() && !s.isMac() && !s.isUnix());
			assertFalse(s.is64BitWindow()); // ProgramFiles(x86) is absent here
			s = on("Linux", "amd64");
			assertTrue(s.isUnix() && !s.isWindows() && !s.isMac() && s.is64BitWindow());
			assertFalse(on("Linux", "x86").is64BitWindow());
		} finally {
			System.setProperty("os.name", os);
			System.setProperty("os.arch", arch);
		}
	}
}
