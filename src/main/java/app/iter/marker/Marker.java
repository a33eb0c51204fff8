/*
 * Empty final class, used only as the type of ClosableIterable's handle.
 */
package app.iter.marker;

public final class Marker {}
