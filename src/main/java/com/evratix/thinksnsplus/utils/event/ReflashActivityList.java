package com.evratix.thinksnsplus.utils.event;

/**
 * Event: the events (activities) list should load again.
 */
public class ReflashActivityList {
}
