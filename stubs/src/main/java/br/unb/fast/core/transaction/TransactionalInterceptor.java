/*
 * Stand-in for the maker's framework (br.unb.fast), which no registry serves: only the members that
 * the project calls, written from their callers.
 */
package br.unb.fast.core.transaction;

import br.unb.fast.core.annotation.ApplicationException;

import java.io.Serializable;

import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;
import javax.transaction.Status;
import javax.transaction.TransactionManager;

import org.apache.openejb.OpenEJB;

/**
 * Abre a transação quando não há uma em curso e a encerra ao fim da chamada. Uma exceção a desfaz,
 * salvo a que traz @ApplicationException(rollback = false).
 */
@Transactional
@Interceptor
public class TransactionalInterceptor implements Serializable {

	private static final long serialVersionUID = 1L;

	@AroundInvoke
	public Object executar(InvocationContext contexto) throws Exception {
		TransactionManager tm = OpenEJB.getTransactionManager();
		if (tm.getStatus() != Status.STATUS_NO_TRANSACTION) {
			return contexto.proceed();
		}
		tm.begin();
		Object retorno;
		try {
			retorno = contexto.proceed();
		} catch (Exception e) {
			ApplicationException anotacao = e.getClass().getAnnotation(ApplicationException.class);
			if (anotacao != null && !anotacao.rollback()) {
				tm.commit();
			} else {
				tm.rollback();
			}
			throw e;
		}
		if (tm.getStatus() == Status.STATUS_MARKED_ROLLBACK) {
			tm.rollback();
		} else {
			tm.commit();
		}
		return retorno;
	}
}
