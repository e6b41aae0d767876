/*
 * Stand-in for the ad service's slot names: only the slots that the app's screens use.
 */
package com.brarefen.basecore;

public enum AdSlot {
    TAB_THREE,
    TAB_FIVE
}
