package com.soltavio.terbaruffc3;

/**
 * One row of the favorites list; it holds the same four fields as an {@link Item}.
 */
public class DataAdapter extends Item {
}
