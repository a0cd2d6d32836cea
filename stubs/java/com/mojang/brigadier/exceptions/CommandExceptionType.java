// Stand-in for Brigadier's CommandExceptionType: the kind of a refusal.
package com.mojang.brigadier.exceptions;

public interface CommandExceptionType {
}
