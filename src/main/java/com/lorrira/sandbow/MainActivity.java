/*
 * Activity whose behavior comes entirely from Capacitor's BridgeActivity, with no overrides.
 */
package com.lorrira.sandbow;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

}
