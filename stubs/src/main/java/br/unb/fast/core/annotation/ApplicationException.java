/*
 * Stand-in for the maker's framework (br.unb.fast), which no registry serves: only the members that
 * the project calls, written from their callers.
 */
package br.unb.fast.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Excecao de aplicacao: o chamador a recebe como foi lancada e, com rollback = false, a transacao
 * segue. Nos EJBs vale por FastRuntimeException, que ja se declara assim ao conteiner; nos beans
 * @Transactional, pelo TransactionalInterceptor.
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ApplicationException {

	boolean rollback() default false;
}
