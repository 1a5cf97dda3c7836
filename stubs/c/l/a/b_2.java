/*
 * For each request, a_2 calls exactly one of the two methods.
 */
package c.l.a;

import java.util.List;

/**
 * Stand-in for the runtime-permission library's listener: a() granted, a(denied) refused.
 */
public interface b_2 {
    void a();

    void a(List<String> deniedPermissions);
}
