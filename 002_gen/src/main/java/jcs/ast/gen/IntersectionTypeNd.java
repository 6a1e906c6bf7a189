/*
 * Gives an IntersectionType list a position in a tree rooted at a BoxSpecification, so each
 * element is reached as a TypeNd child and the list can be edited in place of its term. Impl draws
 * list behaviour and tree navigation from LanrabexListPosImpl and creates child positions on demand
 * through getElementInstance. Every edit becomes a changed term plus a call to replace, which
 * returns the position for the new term. ListImpl holds plain lists of child positions returned by
 * toList, and the visitor routes any TypeNd to a per-variant method.
 */
package jcs.ast.gen;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;

public interface IntersectionTypeNd extends TypeNd, JCS.ListNd<IntersectionType,TypeNd,Type> {
  /**
   * Mirrors the term visitor at the position level: one method per TypeNd variant plus entry
   * points for TypeNd and StringNd.
   */
  interface VisitorType<E extends Throwable> {
    void visitTypeNd(TypeNd term) throws E;
    void visitStringNd(StringNd term) throws E;
    
    void visitWildcardOneNd(WildcardOneNd term) throws E;
    void visitWildcardAnyNd(WildcardAnyNd term) throws E;
    void visitIdentifierNd(IdentifierNd term) throws E;
    void visitIdentifierListNd(IdentifierListNd term) throws E;
    void visitIntersectionTypeNd(IntersectionTypeNd term) throws E;
    void visitBasicTypeNd(BasicTypeNd term) throws E;
  }
  
  abstract class Visitor<E extends Throwable> implements IntersectionTypeNd.VisitorType<E>{
    /**
     * Turns each Switch case into the matching visit call and returns null; one instance serves
     * all visitTypeNd calls of this visitor.
     */
    private final TypeNd.Switch<Object,E> variantVisit$TypeNd = new TypeNd.Switch<Object,E>() {
      public final Object CaseWildcardOneNd(WildcardOneNd term) throws E {
        visitWildcardOneNd(term);
        return null;
      }
      public final Object CaseWildcardAnyNd(WildcardAnyNd term) throws E {
        visitWildcardAnyNd(term);
        return null;
      }
      public final Object CaseIdentifierNd(IdentifierNd term) throws E {
        visitIdentifierNd(term);
        return null;
      }
      public final Object CaseIdentifierListNd(IdentifierListNd term) throws E {
        visitIdentifierListNd(term);
        return null;
      }
      public final Object CaseIntersectionTypeNd(IntersectionTypeNd term) throws E {
        visitIntersectionTypeNd(term);
        return null;
      }
      public final Object CaseBasicTypeNd(BasicTypeNd term) throws E {
        visitBasicTypeNd(term);
        return null;
      }
    };
    
    /**
     * The position's own Switch picks the case, so the call lands on the visit method for its
     * variant; visitStringNd is not reached this way.
     */
    public final void visitTypeNd(TypeNd p) throws E {
      p.Switch(variantVisit$TypeNd);
    }
  }
  
  /**
   * termType and termTypeOpt return the same term as term, typed for the Type and TypeOpt sorts.
   */
  IntersectionType termType();
  IntersectionType termTypeOpt();
  IntersectionType term();
  
  /**
   * Edits take Type terms, not positions, and return the position that holds the edited list.
   */
  IntersectionTypeNd add(Type element);
  IntersectionTypeNd addAll(LanrabexList<? extends Type> elements);	
  IntersectionTypeNd remove(Type element);
  IntersectionTypeNd removeAll(LanrabexList<? extends Type> elements);	
  IntersectionTypeNd appBack(Type element);
  IntersectionTypeNd appFront(Type element);
  IntersectionTypeNd conc(LanrabexList<? extends Type> list);
  IntersectionTypeNd reverse();
  IntersectionTypeNd toSet();
  IntersectionTypeNd setAdd(Type element);
  IntersectionTypeNd setRemove(Type element);
  IntersectionTypeNd setUnion(LanrabexList<? extends Type> other);	
  IntersectionTypeNd setWithout(LanrabexList<? extends Type> other);
  IntersectionTypeNd setIntersection(LanrabexList<? extends Type> other);
  
  LanrabexList<TypeNd> toList();
  IntersectionTypeNd replace(IntersectionType term);
  
  JCS.NodeNd<?> parent();
  TypeNd lsib();
  JCS.SortNd rsib();
  JCS.SortNd preOrder();
  JCS.SortNd preOrderSkip();
  JCS.SortNd postOrder();
  JCS.SortNd postOrderStart();
  JCS.SortNd follow(List<Integer> positionsList);

  <CT,E extends Throwable> CT Switch(TypeNd.Switch<CT,E> sw) throws E;
  <CT,E extends Throwable> CT Switch(TypeOptNd.Switch<CT,E> sw) throws E;

  /**
   * A list of child positions with no term sort of its own; nulls are refused both at construction
   * and in createInstance.
   */
  static class ListImpl extends LanrabexListImpl<TypeNd> implements LanrabexList<TypeNd> {
    ListImpl(TypeNd ... values) {
      super(values);
      for(TypeNd v : values) {
        if(v == null) {
          throw new IllegalArgumentException("constructor of lanrabex list for position sort TypeNd invoked with null element");
        }
      }
    }
    
    private ListImpl() {}

    @Override
    protected LanrabexList<TypeNd> createInstance(TypeNd[] values, boolean isSet) {
      for(TypeNd v : values) {
        if(v == null) {
          throw new IllegalArgumentException("constructor of lanrabex list for position sort TypeNd invoked with null element");
        }
      }
      ListImpl plist = new ListImpl();
      plist.values = values;
      // As with term lists, the result of JCS.unique is the instance used, and a set result points
      // to itself as its set view.
      plist = (ListImpl) JCS.unique(plist);
      if(isSet) plist.set = plist;
      return plist;
    }

    @Override
    protected TypeNd[] createArray(int size) {
      return new TypeNd[size];
    }
    
    public Appendable toString(Appendable a)  throws IOException {
      boolean first = true;
      a.append("LanrabexList( ");
      for(TypeNd ndV : values) {
        if(first) { first = false; } else { a.append( ", "); }
        ndV.toString(a);
      }
      a.append( " )");
      return a;
    }
    
    /**
     * A list of positions cannot be rebuilt from a single Java expression, so this always throws
     * UnsupportedOperationException.
     */
    public Appendable toJavaCode(Appendable a)  throws IOException {
      throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
    }

    public final String sortName() {
      return "<anonymous>";
    }
  }
  
  static class Impl extends LanrabexListPosImpl<BoxSpecificationNd, IntersectionType, TypeNd, Type> implements IntersectionTypeNd {
    public IntersectionType termType() {
      return term();
    }
    
    public IntersectionType termTypeOpt() {
      return term();
    }
    
    /**
     * The parent position is handed to the superclass as a raw LanrabexSortPos, along with the term
     * and index.
     */
    Impl(LanrabexNodePos<BoxSpecificationNd, ?> supPos, IntersectionType term, int index) {
      super((LanrabexSortPos)supPos, term, index);
    }
    
    /**
     * Builds the child position for the element at index from the current term, with this list as
     * parent and the same index.
     */
    protected TypeNd getElementInstance(int index) {
      return JCS.TypeNd(this, _term.get(index), index);
    }
    
    protected TypeNd[] createArray(int size) {
      return new TypeNd[size];
    }
    
    /**
     * Each edit works on the term: the Type list operation builds a new IntersectionType, and
     * replace turns it into the position for that term. The receiver's term is not changed by
     * these methods themselves.
     */
    public IntersectionTypeNd add(Type element) {
      return this.replace(_term.add(element));
    }
    
    public IntersectionTypeNd addAll(LanrabexList<? extends Type> elements) {
      return this.replace(_term.addAll(elements));
    }
    
    public IntersectionTypeNd remove(Type element) {
      return this.replace(_term.remove(element));
    }
      
    public IntersectionTypeNd removeAll(LanrabexList<? extends Type> elements) {
      return this.replace(_term.removeAll(elements));
    }
    
    public IntersectionTypeNd appBack(Type element) {
      return this.replace(_term.appBack(element));
    }
    
    public IntersectionTypeNd appFront(Type element) {
      return this.replace(_term.appFront(element));
    }
    
    public IntersectionTypeNd conc(LanrabexList<? extends Type> list) {
      return this.replace(_term.conc(list));
    }
    
    public IntersectionTypeNd reverse() {
      return this.replace(_term.reverse());
    }
    
    public IntersectionTypeNd toSet() {
      return this.replace(_term.toSet());
    }
    
    public IntersectionTypeNd setAdd(Type element) {
      return this.replace(_term.setAdd(element));
    }
    
    public IntersectionTypeNd setRemove(Type element) {
      return this.replace(_term.setRemove(element));
    }
      
    public IntersectionTypeNd setUnion(LanrabexList<? extends Type> other) {
      return this.replace(_term.setUnion(other));
    }
      
    public IntersectionTypeNd setWithout(LanrabexList<? extends Type> other) {
      return this.replace(_term.setWithout(other));
    }
      
    public IntersectionTypeNd setIntersection(LanrabexList<? extends Type> other) {
      return this.replace(_term.setIntersection(other));
    }
    
    public LanrabexList<TypeNd> toList() {
      // Fills every empty slot of the cached values array with a child position, so each element
      // is built at most once and then reused. For example, with three elements where only slot 1
      // was built, slots 0 and 2 are created here. After the loop no slot below size() is null,
      // which the ListImpl constructor requires.
      for(int i = 0; i < size(); i++) {
        if(values[i] == null) { values[i] = getElementInstance(i); }
      }
      // The top-level ListImpl is named in full because Impl declares its own ListImpl, which the
      // bare name would resolve to.
      return new IntersectionTypeNd.ListImpl(values);
    }
    
    public IntersectionTypeNd replace(IntersectionType term) {
      // The cast relies on the inherited replace returning a position of this sort.
      return (IntersectionTypeNd) super.replace(term);
    }
    
    @Override
    protected BoxSpecificationNd freshRootPosition(LanrabexSort root) {
      // Only a BoxSpecification term may become the new root; any other sort throws
      // IllegalArgumentException.
      if(root instanceof BoxSpecification) {
        return JCS.BoxSpecificationNd((BoxSpecification) root);
      }
      else {
        throw new IllegalArgumentException("given term to replace root position has not the correct sort BoxSpecification");
      }
    }
    
    public JCS.NodeNd<?> parent() {
      return (JCS.NodeNd<?>) super.parent();
    }
    
    public TypeNd lsib() {
      return (TypeNd) super.lsib();
    }
    
    public JCS.SortNd rsib() {
      return (JCS.SortNd) super.rsib();
    }
    
    public JCS.SortNd preOrder() {
      return (JCS.SortNd) super.preOrder();
    }
    
    public JCS.SortNd preOrderSkip() {
      return (JCS.SortNd) super.preOrderSkip();
    }
    
    public JCS.SortNd postOrder() {
      return (JCS.SortNd) super.postOrder();
    }
    
    public JCS.SortNd postOrderStart() {
      return (JCS.SortNd) super.postOrderStart();
    }
    
    public JCS.SortNd follow(List<Integer> positionsList) {
      return (JCS.SortNd) super.follow(positionsList);
    }
  
    /**
     * Either switch lands on its IntersectionTypeNd case.
     */
    public <CT, E extends Throwable> CT Switch(TypeNd.Switch<CT,E> s) throws E { return s.CaseIntersectionTypeNd(this); }
    public <CT, E extends Throwable> CT Switch(TypeOptNd.Switch<CT,E> s) throws E { return s.CaseIntersectionTypeNd(this); }
    
    public Appendable toJavaCode(Appendable a)  throws IOException {
      a.append("JCS.BoxSpecificationNd");
      a.append( "( ");
      this.root().term().toJavaCode(a);
      a.append( " )");
      // Path [0, 1] gives JCS.BoxSpecificationNd( root ).get(0).get(1), an expression that leads
      // from the root position back to this one.
      for(int i : this.path()) {
        a.append(".get(" + i + ")");
      }
      return a;
    }
    
    public Appendable toString(Appendable a)  throws IOException {
      // The whole term is printed first, then its location: a list at path [2] prints as
      // IntersectionType( ... )@BoxSpecification.2.
      this.term().toString(a);
      a.append("@BoxSpecification");
      for(int i : this.path()) {
        a.append("." + i);
      }
      return a;
    }

    public final String sortName() {
      return "IntersectionTypeNd";
    }

    /**
     * A copy of the top-level ListImpl nested inside Impl, with the same null checks, uniqueness
     * step and printing.
     */
    static class ListImpl extends LanrabexListImpl<TypeNd> implements LanrabexList<TypeNd> {
      ListImpl(TypeNd ... values) {
        super(values);
        for(TypeNd v : values) {
          if(v == null) {
            throw new IllegalArgumentException("constructor of lanrabex list for position sort TypeNd invoked with null element");
          }
        }
      }
      
      private ListImpl() {}

      @Override
      protected LanrabexList<TypeNd> createInstance(TypeNd[] values, boolean isSet) {
        for(TypeNd v : values) {
          if(v == null) {
            throw new IllegalArgumentException("constructor of lanrabex list for position sort TypeNd invoked with null element");
          }
        }
        ListImpl plist = new ListImpl();
        plist.values = values;
        plist = (ListImpl) JCS.unique(plist);
        if(isSet) plist.set = plist;
        return plist;
      }

      @Override
      protected TypeNd[] createArray(int size) {
        return new TypeNd[size];
      }
      
      public Appendable toString(Appendable a)  throws IOException {
        boolean first = true;
        a.append("LanrabexList( ");
        for(TypeNd ndV : values) {
          if(first) { first = false; } else { a.append( ", "); }
          ndV.toString(a);
        }
        a.append( " )");
        return a;
      }
      
      public Appendable toJavaCode(Appendable a)  throws IOException {
        throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
      }

      public final String sortName() {
        return "<anonymous>";
      }
    }
  }
}
