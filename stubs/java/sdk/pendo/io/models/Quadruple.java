/*
 * Stand-in for the Pendo SDK's Quadruple (sdk.pendo.io.models), which no registry serves; written
 * from the app's calls. Four values held together; Kotlin callers destructure it through the
 * componentN methods.
 */
package sdk.pendo.io.models;

public final class Quadruple<A, B, C, D> {

    private final A first;
    private final B second;
    private final C third;
    private final D fourth;

    public Quadruple(A first, B second, C third, D fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public A component1() {
        return first;
    }

    public B component2() {
        return second;
    }

    public C component3() {
        return third;
    }

    public D component4() {
        return fourth;
    }
}
