// Stand-in for Brigadier's Suggestion: a text that replaces the line from a place on.
package com.mojang.brigadier.suggestion;

public class Suggestion {
    private final int start;
    private final String text;

    public Suggestion(int start, String text) {
        this.start = start;
        this.text = text;
    }

    @Override
    public String toString() { return text; }
}
