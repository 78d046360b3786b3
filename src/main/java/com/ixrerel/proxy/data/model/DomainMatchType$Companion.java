/*
 * Returns DomainMatchType's serializer by reading the value held in its cachedSerializer field.
 */
package com.ixrerel.proxy.data.model;

import kotlinx.serialization.KSerializer;

import unnamed.DomainMatchType;

public final class DomainMatchType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) DomainMatchType.cachedSerializer.getValue();
    }
}
