/*
 * Publishes one mutable int, zoom_splash, as a public static field read by name.
 */
package app.rsrc;

public abstract class ResAttr {

     public static int zoom_splash = 2130772010;



}
