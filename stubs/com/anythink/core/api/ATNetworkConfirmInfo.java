// Stand-in for the AnyThink (TopOn) SDK (com.anythink): a download confirmation request; this stand-in makes none.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
