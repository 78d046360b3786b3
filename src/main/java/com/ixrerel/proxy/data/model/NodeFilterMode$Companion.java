/*
 * Returns NodeFilterMode's serializer by reading the value held in its cachedSerializer field.
 */
package com.ixrerel.proxy.data.model;

import kotlinx.serialization.KSerializer;

import unnamed.NodeFilterMode;

public final class NodeFilterMode$Companion {
    public final KSerializer serializer() {
        return (KSerializer) NodeFilterMode.cachedSerializer.getValue();
    }
}
