/*
 * Insets builder that forwards each setInsets call to the platform builder, converting both the
 * type offset and the insets to their platform forms.
 */
package unnamed;

public final class LazyItemAdapter extends InsetsBuilderBase {

	public LazyItemAdapter() {}

	@Override
	public void setInsets(int offset, Insets insets) {
		InsetsBuilderCalls.setInsets(platformBuilder, InsetsTypeMapping.toPlatformTypes(offset), insets.toPlatformInsets());
	}

	public LazyItemAdapter(WindowInsetsCompat state) {
		super(state);
	}
}
