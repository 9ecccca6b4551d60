// Stand-in for the Adobe AIR runtime's Java API (the host that loads the extensions); not rebuilt.
package com.adobe.fre;

/**
 * A function that ActionScript calls by the name under which getFunctions() maps it.
 */
public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
