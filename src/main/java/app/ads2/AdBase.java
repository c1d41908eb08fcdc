/*
 * Abstract type joining b5.c_2 and q5.b_2, adding no members.
 */
package app.ads2;

public abstract class AdBase extends b5.c_2 implements q5.b_2 {
}
