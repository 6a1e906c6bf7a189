/*
 * Defines IntersectionType as both a Type and a Lanrabex list of Type elements, so it can appear
 * wherever a Type variant can and be edited with list and set operations that return
 * IntersectionType. A visitor routes any Type to a per-variant method through Switch. Impl keeps
 * list behaviour in LanrabexListImpl, rejects null elements, builds new lists through createInstance,
 * and prints itself either as a Java expression or as readable text.
 */
package jcs.ast.gen;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

public interface IntersectionType extends Type, LanrabexList<Type> {
  /**
   * Declares one method per Type variant plus entry points for Type and String; Visitor supplies
   * visitType, so subclasses provide the rest.
   */
  interface VisitorType<E extends Throwable> {
    void visitType(Type term) throws E;
    void visitString(String term) throws E;
    
    void visitWildcardOne(WildcardOne term) throws E;
    void visitWildcardAny(WildcardAny term) throws E;
    void visitIdentifier(Identifier term) throws E;
    void visitIdentifierList(IdentifierList term) throws E;
    void visitIntersectionType(IntersectionType term) throws E;
    void visitBasicType(BasicType term) throws E;
  }
  
  abstract class Visitor<E extends Throwable> implements IntersectionType.VisitorType<E>{
    /**
     * Maps each Switch case back to the matching visit method and returns null, since visiting
     * yields no value; it is built once per visitor and reused for every visitType call.
     */
    private final Type.Switch<Object,E> variantVisit$Type = new Type.Switch<Object,E>() {
      public final Object CaseWildcardOne(WildcardOne term) throws E {
        visitWildcardOne(term);
        return null;
      }
      public final Object CaseWildcardAny(WildcardAny term) throws E {
        visitWildcardAny(term);
        return null;
      }
      public final Object CaseIdentifier(Identifier term) throws E {
        visitIdentifier(term);
        return null;
      }
      public final Object CaseIdentifierList(IdentifierList term) throws E {
        visitIdentifierList(term);
        return null;
      }
      public final Object CaseIntersectionType(IntersectionType term) throws E {
        visitIntersectionType(term);
        return null;
      }
      public final Object CaseBasicType(BasicType term) throws E {
        visitBasicType(term);
        return null;
      }
    };
    
    /**
     * Works by double dispatch: the term's Switch calls the case for its own variant, which then
     * calls the visit method. visitString is not reached through this path.
     */
    public final void visitType(Type p) throws E {
      p.Switch(variantVisit$Type);
    }
  }
  
  /**
   * Each list operation is redeclared with IntersectionType as its return type, so chained calls
   * keep the sort.
   */
  IntersectionType add(Type element);
  IntersectionType addAll(LanrabexList<? extends Type> elements);	
  IntersectionType remove(Type element);
  IntersectionType removeAll(LanrabexList<? extends Type> elements);	
  IntersectionType appBack(Type element);
  IntersectionType appFront(Type element);
  IntersectionType conc(LanrabexList<? extends Type> list);
  IntersectionType front();
  IntersectionType back();
  IntersectionType reverse();
  IntersectionType sublist(int begin, int end);
  IntersectionType replace(int begin, Object element);
  IntersectionType toSet();
  IntersectionType setAdd(Type element);
  IntersectionType setRemove(Type element);
  IntersectionType setUnion(LanrabexList<? extends Type> other);	
  IntersectionType setWithout(LanrabexList<? extends Type> other);
  IntersectionType setIntersection(LanrabexList<? extends Type> other);

  <CT,E extends Throwable> CT Switch(Type.Switch<CT,E> sw) throws E;
  <CT,E extends Throwable> CT Switch(TypeOpt.Switch<CT,E> sw) throws E;

  static class Impl extends LanrabexListImpl<Type> implements IntersectionType {
    /**
     * Nulls are checked only after the superclass constructor has taken the values, so a null
     * element makes construction throw rather than yield a list.
     */
    Impl(Type ... values) {
      super(values);
      for(Type v : values) {
        if(v == null) {
          throw new IllegalArgumentException("constructor of sort IntersectionType invoked with null element");
        }
      }
    }
    
    private Impl() {}

    @Override
    protected IntersectionType createInstance(Type[] values, boolean isSet) {
      for(Type v : values) {
        if(v == null) {
          throw new IllegalArgumentException("constructor of sort IntersectionType invoked with null element");
        }
      }
      Impl plist = new Impl();
      plist.values = values;
      plist = (Impl) JCS.unique(plist);
      // A set result records itself as its own set view.
      if(isSet) plist.set = plist;
      return plist;
    }

    @Override
    protected Type[] createArray(int size) {
      return new Type[size];
    }
    
    /**
     * The cast holds only when the inherited operation returns a list made by createInstance; the
     * same applies to every wrapper below.
     */
    public IntersectionType add(Type element) {
      return (IntersectionType) super.add(element);
    }
    
    public IntersectionType addAll(LanrabexList<? extends Type> elements) {
      return (IntersectionType) super.addAll(elements);
    }
    
    public IntersectionType remove(Type element) {
      return (IntersectionType) super.remove(element);
    }
    
    public IntersectionType removeAll(LanrabexList<? extends Type> elements) {
      return (IntersectionType) super.removeAll(elements);
    }
    
    public IntersectionType appBack(Type element) {
      return (IntersectionType) super.appBack(element);
    }
    
    public IntersectionType appFront(Type element) {
      return (IntersectionType) super.appFront(element);
    }
    
    public IntersectionType conc(LanrabexList<? extends Type> list) {
      return (IntersectionType) super.conc(list);
    }
    
    public IntersectionType front() {
      return (IntersectionType) super.front();
    }
    
    public IntersectionType back() {
      return (IntersectionType) super.back();
    }
    
    public IntersectionType reverse() {
      return (IntersectionType) super.reverse();
    }
    
    public IntersectionType sublist(int begin, int end) {
      return (IntersectionType) super.sublist(begin, end);
    }
    
    public IntersectionType replace(int begin, Object element) {
      return (IntersectionType) super.replace(begin, element);
    }
    
    public IntersectionType toSet() {
      return (IntersectionType) super.toSet();
    }
    
    public IntersectionType setAdd(Type element) {
      return (IntersectionType) super.setAdd(element);
    }
    
    public IntersectionType setRemove(Type element) {
      return (IntersectionType) super.setRemove(element);
    }
    
    public IntersectionType setUnion(LanrabexList<? extends Type> other) {
      return (IntersectionType) super.setUnion(other);
    }
    
    public IntersectionType setIntersection(LanrabexList<? extends Type> other) {
      return (IntersectionType) super.setIntersection(other);
    }
    
    public IntersectionType setWithout(LanrabexList<? extends Type> other) {
      return (IntersectionType) super.setWithout(other);
    }
    
    /**
     * An IntersectionType always selects CaseIntersectionType, whichever of the Type or TypeOpt
     * switches is given.
     */
    public <CT, E extends Throwable> CT Switch(Type.Switch<CT,E> sw) throws E {
      return sw.CaseIntersectionType(this);
    }
    
    public <CT, E extends Throwable> CT Switch(TypeOpt.Switch<CT,E> sw) throws E {
      return sw.CaseIntersectionType(this);
    }
    
    public Appendable toJavaCode(Appendable a)  throws IOException {
      boolean first = true;
      a.append("JCS.IntersectionType");
      a.append( "( ");
      for(Type v : values) {
        // The first flag puts a comma before every element except the first. Elements X and Y give
        // JCS.IntersectionType( X, Y ); an empty list gives JCS.IntersectionType(  ).
        if(first) { first = false; } else { a.append(", "); }
        v.toJavaCode(a);
      }
      a.append( " )");
      return a;
    }

    public Appendable toString(Appendable a)  throws IOException {
      boolean first = true;
      a.append("IntersectionType");
      a.append( "( ");
      // Same layout as toJavaCode, without the JCS. prefix and with the elements in their text
      // form.
      for(Type v : values) {
        if(first) { first = false; } else { a.append(", "); }
        v.toString(a);
      }
      a.append( " )");
      return a;
    }

    public final String sortName() {
      return "IntersectionType";
    }
  }
}
