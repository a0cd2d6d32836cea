package com.JaldeTro;

public class TrotumanModDataGenerator {
}
