package lanrabex.common;

/** Base of the generated tuple term classes, which hold their components in fields. */
public abstract class LanrabexTupleImpl extends LanrabexTermImpl implements LanrabexTuple {
  protected LanrabexTupleImpl() {
  }
}
