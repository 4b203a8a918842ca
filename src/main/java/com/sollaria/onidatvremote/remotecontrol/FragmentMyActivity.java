package com.sollaria.onidatvremote.remotecontrol;

/**
 * The other screen a list opens for a brand; it reads and shows the same two extras as
 * LocalPowerActivity.
 */
public class FragmentMyActivity extends LocalPowerActivity {
}
