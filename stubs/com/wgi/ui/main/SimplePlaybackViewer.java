// Stand-in for the viewer that the launcher starts: it only logs how it was started.
package com.wgi.ui.main;

import java.io.IOException;

public class SimplePlaybackViewer {

	public static void main(String[] args) throws IOException {
		SimpleMonitorViewer.log(SimplePlaybackViewer.class);
	}
}
