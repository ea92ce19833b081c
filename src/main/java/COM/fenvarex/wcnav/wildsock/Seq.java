/*
 * Sequence numbers cycle 1 to 255 and skip 0 on wrap, so next(255) is 1 and prev(1) is 255.
 */
package COM.fenvarex.wcnav.wildsock;

class Seq {
    static int next(int a) {
        return (a == 0xff) ? 1 : a + 1;
    }

    static int prev(int a) {
        return (a == 1) ? 0xff : a - 1;
    }

    /**
     * Counts the steps from b forward to a: diff(5,3) is 2, and diff(2,254) is (2-254-1)&0xff,
     * which is 3.
     */
    static int diff(int a, int b) {
        return a >= b ? a - b : (a - b - 1) & 0xff;
    }
}
