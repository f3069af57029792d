/*
 * A checked exception with no data that the coders' encode and decode calls may throw.
 */
package pw.stego.coders;

public class WrongTaskException extends Exception {
}
