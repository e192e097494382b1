// GeckoLib stand-in.
package com.geckolib.renderer.base;
import java.util.LinkedHashMap;
import org.joml.Vector3f;
public class BoneSnapshots extends LinkedHashMap<String, Vector3f> {}
