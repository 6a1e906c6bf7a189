/*
 * The position counterpart of MClassType within an MFile tree. term gives the raw term as
 * LanrabexSort and termMClassType gives it typed as MClassType. Switch and Visitor dispatch on the
 * two in-file cases, INTERFACEInFile and CLASSInFile.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;

public interface MClassTypeInFile extends Model.SortInFile {

  public  LanrabexSort term();

  public  MClassType termMClassType();

  public <CT, X extends Throwable> CT Switch(Switch<CT,X> _cases) throws X;
  public static  abstract class Visitor<X extends Throwable> implements VisitorType<X> {
    /* visit subsorts */
    /** Visitor on the sort MClassTypeInFile. */
    private final Switch<Object,X> variantVisit$MClassTypeInFile = new Switch<Object,X>(){
      @Override
      public final Object CaseINTERFACEInFile(INTERFACEInFile term) throws X{
        visitINTERFACEInFile(term);
        return null;
      }
      @Override
      public final Object CaseCLASSInFile(CLASSInFile term) throws X{
        visitCLASSInFile(term);
        return null;
      }
    };
    /** Default case to visit MClassTypeInFile. */
    @Override
    public final void visitMClassTypeInFile(MClassTypeInFile sort) throws X {
      // Uses the case object built with the visitor, so each dispatch ends in visitINTERFACEInFile
      // or visitCLASSInFile and the null result is discarded.
      sort.Switch(variantVisit$MClassTypeInFile);
    }

  }

  @SuppressWarnings("unused") public static  interface VisitorType<X extends Throwable> {
    void visitMClassTypeInFile(MClassTypeInFile term) throws X;
    void visitINTERFACEInFile(INTERFACEInFile term) throws X;
    void visitCLASSInFile(CLASSInFile term) throws X;
  }

  /**
   * An implementer supplies both case methods, and Switch calls exactly the one matching the
   * position's variant.
   */
  public interface Switch<CT,X extends Throwable> {
    public CT CaseINTERFACEInFile(INTERFACEInFile term) throws X;
    public CT CaseCLASSInFile(CLASSInFile term) throws X;
  }
}
