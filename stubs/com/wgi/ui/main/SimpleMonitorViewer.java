// Stand-in for the viewer that the launcher starts: it only logs how it was started.
package com.wgi.ui.main;

import java.io.IOException;
import java.nio.file.*;

public class SimpleMonitorViewer {

	public static void main(String[] args) throws IOException {
		log(SimpleMonitorViewer.class);
	}

	/**
	 * Appends the viewer's name and java.library.path to viewer.log in the working folder.
	 */
	static void log(Class<?> viewer) throws IOException {
		String line = viewer.getSimpleName() + " java.library.path=" + System.getProperty("java.library.path") + "\n";
		Files.writeString(Path.of("viewer.log"), line, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
	}
}
