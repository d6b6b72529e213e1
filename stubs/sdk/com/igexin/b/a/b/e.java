package com.igexin.b.a.b;

/**
 * Stand-in for the GeTui push SDK's internal type com.igexin.b.a.b.e: an item written on the connection, as
 * the first commit's g receives it; known here by type only.
 */
public class e {
}
