/*
 * A descriptor built from a serial name and element descriptors (kotlinx's buildSerialDescriptor),
 * of kind SerialKind.ENUM; its elements are named by their index. buildSerialDescriptor makes one;
 * the kind passed (EnumSerialKind.DEFAULT for kaml's YAML null) is kaml's SerialKind.ENUM.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class BuiltDescriptor implements SerialDescriptor {
    public final String serialName;
    public final SerialDescriptor[] elements;

    /**
     * The elements array is kept as passed, not copied, so later changes to its entries show
     * through getElementDescriptor.
     */
    public BuiltDescriptor(String serialName, SerialDescriptor[] elements) {
        this.serialName = serialName;
        this.elements = elements;
    }

    public static BuiltDescriptor buildSerialDescriptor(String serialName, SerialKindValue kind, SerialDescriptor[] elements) {
        return new BuiltDescriptor(serialName, elements);
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public SerialKind getKind() {
        return SerialKind.ENUM.INSTANCE;
    }

    @Override
    public int getElementsCount() {
        return this.elements.length;
    }

    @Override
    public String getElementName(int index) {
        // Names are decimal indices for any index, even out of range: index 2 gives "2".
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        // Scans the indices for the one whose decimal text equals name: with three elements "1"
        // gives 1, while "01", "x" or "3" reach UNKNOWN_NAME.
        for (int i = 0; i < this.elements.length; i++) {
            if (String.valueOf(i).equals(name)) {
                return i;
            }
        }
        return CompositeDecoder.UNKNOWN_NAME;
    }

    @Override
    public List getElementAnnotations(int index) {
        // No element carries annotations, for any index.
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // An index outside 0 to elements.length - 1 throws ArrayIndexOutOfBoundsException.
        return this.elements[index];
    }

    @Override
    public boolean isElementOptional(int index) {
        // Every element counts as required for any index, so a decoder finds no element it may
        // skip.
        return false;
    }
}
