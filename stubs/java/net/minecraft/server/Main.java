// Stand-in for the game's start: boots a loader stand-in and runs a plain server.
package net.minecraft.server;

public class Main {
    public static void main(String[] args) {
        System.out.println("start " + String.join(" ", args));
    }
}
