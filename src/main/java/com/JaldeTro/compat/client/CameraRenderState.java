/*
 * Has no fields; EntityRenderer passes the shared INSTANCE as the camera argument of submit.
 */
package com.JaldeTro.compat.client;

public final class CameraRenderState {

	public static final CameraRenderState INSTANCE = new CameraRenderState();
}
