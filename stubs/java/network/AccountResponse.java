// Stands in for Apollo Kotlin 3's ApolloResponse under the readable name the screens use: the
// response the repository's calls deliver (p1.g_2 extends it), whose data the handlers read.
package network;

public class AccountResponse<D> {
    public final D data;

    public AccountResponse(D data) {
        this.data = data;
    }
}
