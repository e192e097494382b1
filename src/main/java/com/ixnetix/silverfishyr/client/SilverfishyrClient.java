/*
 * Client-only initializer that binds a renderer to each of the two entity types. The mob gets the
 * GeckoLib-based renderer, and the spit projectile gets the vanilla thrown-item renderer, which
 * draws it as its item.
 */
package com.ixnetix.silverfishyr.client;

import com.ixnetix.silverfishyr.client.render.SilverfishyrRenderer;
import com.ixnetix.silverfishyr.registry.ModEntities;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

public class SilverfishyrClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRenderers.register(ModEntities.SILVERFISHYR, SilverfishyrRenderer::new);
        EntityRenderers.register(ModEntities.SILVERFISHYR_SPIT, ThrownItemRenderer::new);
    }
}
