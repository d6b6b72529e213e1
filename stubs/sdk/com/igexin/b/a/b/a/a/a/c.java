package com.igexin.b.a.b.a.a.a;

/**
 * Stand-in for the GeTui push SDK's internal callback com.igexin.b.a.b.a.a.a.c, as the first commit's g
 * implements it: an item was written, writing failed, or an item comes back.
 */
public interface c {
    void a(com.igexin.b.a.b.e entity);

    void a(Exception ex);

    void a(com.igexin.b.a.b.a.a.k item);
}
