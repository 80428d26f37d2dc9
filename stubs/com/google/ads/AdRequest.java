// Stand-in for the old banner-ad SDK's request, which no package registry serves: it only keeps
// the test device ids it is given.
package com.google.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdRequest {

	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	private final Set<String> testDevices = new LinkedHashSet<String>();

	public void addTestDevice(String testDevice) {
		testDevices.add(testDevice);
	}

	public Set<String> getTestDevices() {
		return testDevices;
	}
}
