package com.JaldeTro.entity.client.model;

public class OrcoPequenoAnimations {
	// No animations included.
}
