// Stand-in for the Adobe AIR runtime's Java API (the host that loads the extensions); not rebuilt.
package com.adobe.fre;

/**
 * The class an extension names in its descriptor: the host creates it, calls initialize(),
 * then createContext() for each context ActionScript asks for, and dispose() at the end.
 */
public interface FREExtension {
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
