package com.igexin.b.a.b.a.a;

/**
 * Stand-in for the GeTui push SDK's internal type com.igexin.b.a.b.a.a.k: an item of the connection that the
 * first commit's g hands back to d; known here by type only.
 */
public class k {
}
