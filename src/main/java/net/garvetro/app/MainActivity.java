/*
 * Android activity with no code of its own; all behavior is inherited from Capacitor's
 * BridgeActivity.
 */
package net.garvetro.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
