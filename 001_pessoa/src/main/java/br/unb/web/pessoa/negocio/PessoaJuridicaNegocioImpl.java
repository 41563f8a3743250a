/*
 * Validates and saves a legal person together with its economic activities, addresses, phones,
 * e-mails and representatives, and answers lookups for these records. salvarPessoaJuridica first
 * runs validaPJ. It then calls the stored-procedure update when the entity already has a positive
 * code, or the insert otherwise. Child records are written only after the person row succeeds,
 * keyed by that code. On update, existing activity links and representatives are deleted before
 * the new ones are inserted. Addresses, phones and e-mails are handed to the injected business
 * beans with the legal-person origin.
 */
package br.unb.web.pessoa.negocio;

import br.unb.fast.core.camada.negocio.CrudNegocioEJBImpl;
import br.unb.web.pessoa.enums.OrigemEnum;
import br.unb.web.pessoa.exception.ComponentePessoaException;
import br.unb.web.pessoa.persistencia.AtividadePessoaJuridicaDAO;
import br.unb.web.pessoa.persistencia.PessoaDAO;
import br.unb.web.pessoa.persistencia.PessoaJuridicaDAO;
import br.unb.web.pessoa.persistencia.RepresentanteDAO;
import br.unb.web.pessoa.pojo.AtividadePessoaJuridica;
import br.unb.web.pessoa.pojo.Email;
import br.unb.web.pessoa.pojo.Endereco;
import br.unb.web.pessoa.pojo.Pessoa;
import br.unb.web.pessoa.pojo.PessoaJuridica;
import br.unb.web.pessoa.pojo.Representante;
import br.unb.web.pessoa.pojo.Telefone;
import br.unb.web.pessoa.vo.AtividadeEconomicaVO;
import br.unb.web.pessoa.vo.RepresentanteVO;

import java.util.HashMap;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless(name = "PessoaJuridicaNegocioPessoaLib")
public class PessoaJuridicaNegocioImpl extends CrudNegocioEJBImpl<PessoaJuridica> implements PessoaJuridicaNegocio {
	@EJB
	private PessoaJuridicaDAO dao;

	@EJB
	private PessoaDAO daoPessoa;

	/**
	 * A second injection of the same DAO type; only buscarListaAtividadesEconomicas uses it, while
	 * the save path and the accessors use daoAtividadePessoaJuridica.
	 */
	@EJB
	private AtividadePessoaJuridicaDAO daoAtividadePJ;

	@EJB
	private AtividadePessoaJuridicaDAO daoAtividadePessoaJuridica;

	@EJB
	private EnderecoNegocio enderecoNegocio;

	@EJB
	private EmailNegocio emailNegocio;

	@EJB
	private TelefoneNegocio telefoneNegocio;

	@EJB
	private RepresentanteDAO daoRepresentante;

	@EJB
	private AtividadeEconomicaNegocio atividadeEconomicaNegocio;

	/**
	 * Checks run in a fixed order and the first failure throws ComponentePessoaException with a
	 * user-facing message: representative qualifications, then the identification document by
	 * country, then at least one activity, then a principal activity. The address, phone and
	 * e-mail lists are accepted but not inspected here.
	 */
	@Override
	public void validaPJ(PessoaJuridica pessoaJuridica, List<AtividadeEconomicaVO> listaAtividadeEconomicaVo, List<Endereco> enderecos, List<Telefone> telefones, List<Email> emails, List<RepresentanteVO> listaRepresentanteVo)
			throws Exception, ComponentePessoaException {

		if (listaRepresentanteVo != null) {
			for (RepresentanteVO repVO : listaRepresentanteVo) {
				// A qualification that is null or empty fails, and the message names that
				// representative.
				if (repVO.getQualificacao() == null || "".equals(repVO.getQualificacao())) {
					throw new ComponentePessoaException("Coloque a qualificação do Representante " + repVO.getNome());
				}
			}
		}

		// Nacional - Verifica preenchimento do CNPJ
		if ((pessoaJuridica.getPaisCodigo()).intValue() == 22 && (pessoaJuridica.getCnpj() == null || pessoaJuridica.getCnpj().equals(""))) {
			throw new ComponentePessoaException("Campo CNPJ é obrigatório");
		}
		// Estrangeiro - Verifica se foi preenchido o campo identificação de estrangeiro
		else if ((pessoaJuridica.getPaisCodigo()).intValue() != 22 && (pessoaJuridica.getIdentificacaoEstrangeiro() == null || pessoaJuridica.getIdentificacaoEstrangeiro().equals(""))) {
			throw new ComponentePessoaException("Campo ID de Estrangeiro é obrigatório");
		} // End else if

		// Verifica se a lista de AEs está vazia
		if (listaAtividadeEconomicaVo.isEmpty()) {

			throw new ComponentePessoaException("Informe pelo menos uma Atividade Econômica para a Pessoa Jurídica");
		} // Fim da verificação

		if (!listaAtividadeEconomicaVo.isEmpty()) {
			// An activity counts as principal only when getPrincipal is non-null and true. For
			// example, two activities flagged null and false fail, while one flagged true passes;
			// more than one principal is not rejected.
			boolean temAtividadePrincipal = false;
			for (AtividadeEconomicaVO ateVO : listaAtividadeEconomicaVo) {
				if ((ateVO.getPrincipal() != null) && (ateVO.getPrincipal()))
					temAtividadePrincipal = true;
			}
			if (!temAtividadePrincipal) 
				throw new ComponentePessoaException("Escolha uma Atividade Econômica como principal");
		
		
		} // Fim da validação da AE principal
	}

	/**
	 * Returns the update or insert success message. It returns null when the insert procedure
	 * reports a code that is neither positive nor -2; in that case no child records are written.
	 */
	@Override
	public String salvarPessoaJuridica(PessoaJuridica pessoaJuridica, List<AtividadeEconomicaVO> listaAtividadeEconomicaVo, List<Endereco> enderecos, List<Telefone> telefones, List<Email> emails, List<RepresentanteVO> listaRepresentanteVo)
			throws Exception {

		String mensagem = null;
		validaPJ(pessoaJuridica, listaAtividadeEconomicaVo, enderecos, telefones, emails, listaRepresentanteVo);
		// A positive code selects the update branch; a null, zero or negative code selects the
		// insert branch.
		if (pessoaJuridica.getCodigoPessoaJuridica() != null && pessoaJuridica.getCodigoPessoaJuridica().intValue() > 0) {
			// Altera a parte jurídica da pessoa; -2 (key 1) means another legal person already has
			// the document, named in key 0, and nothing more is written.
			HashMap<Integer, String> retornoAltera = dao.spPessoaJuridicaAltera(pessoaJuridica);
			if (Integer.parseInt(retornoAltera.get(1)) == -2) {
				throw new ComponentePessoaException(retornoAltera.get(0) + " Alteração não efetuada.");
			}
			// AtividadeEconomica
			List<AtividadePessoaJuridica> retornoBanco = daoAtividadePessoaJuridica.buscarPeloCodigoPJ(pessoaJuridica.getCodigoPessoaJuridica());
			// Removing the old links before inserting makes the stored activities match the given
			// list instead of accumulating across saves.
			if (retornoBanco != null) excluirAtividadeEconomica(retornoBanco, pessoaJuridica);
			incluirAtividadeEconomica(listaAtividadeEconomicaVo, pessoaJuridica);
			// Endereco
			enderecoNegocio.spInsereEndereco(enderecos, pessoaJuridica.getCodigoPessoaJuridica(), OrigemEnum.PESSOA_JURIDICA.getCodigo());
			// Telefone
			telefoneNegocio.spInsereTelefone(telefones, pessoaJuridica.getCodigoPessoaJuridica(), OrigemEnum.PESSOA_JURIDICA.getCodigo());
			// Email
			emailNegocio.spInsereEmail(emails, pessoaJuridica.getCodigoPessoaJuridica(), OrigemEnum.PESSOA_JURIDICA.getCodigo());
			// Representante
			List<Representante> retornoRepresentantes = daoRepresentante.buscarPeloCodigoPJ(pessoaJuridica.getCodigoPessoaJuridica());
			// Representatives follow the same delete-then-insert replacement as activities.
			if (retornoRepresentantes != null) excluirRepresentantes(retornoRepresentantes, pessoaJuridica);
			incluirRepresentante(listaRepresentanteVo, pessoaJuridica.getCodigoPessoaJuridica());

			mensagem = "Alteração Efetuada com Sucesso";
		} else {
			// The insert result uses a different key layout from the update: key 0 holds the new
			// code or -2, and on -2 key 2 holds the message.
			HashMap<Integer, String> retornoInclui = dao.spPessoaJuridicaInclui(pessoaJuridica);
			if (Integer.parseInt(retornoInclui.get(0)) == -2) {
				throw new ComponentePessoaException(retornoInclui.get(2) + " Inclusão não efetuada.");
			} else if (Integer.parseInt(retornoInclui.get(0)) > 0) {
				// The generated code is stored on the entity before the children are written.
				// incluirAtividadeEconomica links to this entity, and the other calls receive its
				// code.
				pessoaJuridica.setCodigoPessoaJuridica(Integer.parseInt(retornoInclui.get(0)));
				incluirAtividadeEconomica(listaAtividadeEconomicaVo, pessoaJuridica);
				// Endereco
				enderecoNegocio.spInsereEndereco(enderecos, pessoaJuridica.getCodigoPessoaJuridica(), OrigemEnum.PESSOA_JURIDICA.getCodigo());
				// Telefone
				telefoneNegocio.spInsereTelefone(telefones, pessoaJuridica.getCodigoPessoaJuridica(), OrigemEnum.PESSOA_JURIDICA.getCodigo());
				// Email
				emailNegocio.spInsereEmail(emails, pessoaJuridica.getCodigoPessoaJuridica(), OrigemEnum.PESSOA_JURIDICA.getCodigo());
				// Representante
				incluirRepresentante(listaRepresentanteVo, pessoaJuridica.getCodigoPessoaJuridica());

				mensagem = "Inclusão Efetuada com Sucesso";
			}
		}
		return mensagem;
	}

	/**
	 * Builds one Representante per VO, linking the physical-person code, the legal-person code and
	 * the qualification, and persists each one separately.
	 */
	private void incluirRepresentante(List<RepresentanteVO> listaRepresentanteVo, Integer codPessoaJuridica) {
		Representante representante;
		// validaPJ accepts a null list: no representatives.
		if (listaRepresentanteVo == null) return;
		for (RepresentanteVO repreVO : listaRepresentanteVo) {
			representante = new Representante();
			representante.setCodigoPesFis(repreVO.getCodigoPF());
			representante.setCodigoPesJuridica(codPessoaJuridica);
			representante.setQualificacao(repreVO.getQualificacao());
			daoRepresentante.incluir(representante);
		}
	}

	/**
	 * Runs only after validaPJ, so the list is non-empty. Each VO code is resolved to its economic
	 * activity through atividadeEconomicaNegocio before the link is stored with its principal
	 * flag.
	 */
	private void incluirAtividadeEconomica(List<AtividadeEconomicaVO> listaAtividadesEconomicaVo, PessoaJuridica pessoaJuridica) {
		AtividadePessoaJuridica atividadePessoaJuridica;
		for (AtividadeEconomicaVO ativEco : listaAtividadesEconomicaVo) {
			atividadePessoaJuridica = new AtividadePessoaJuridica();
			atividadePessoaJuridica.setCodigoPJ(pessoaJuridica);
			atividadePessoaJuridica.setCodigoAtividadeEconomica(atividadeEconomicaNegocio.buscarPorId(ativEco.getCodigo()));
			atividadePessoaJuridica.setPrincipal(ativEco.getPrincipal());
			daoAtividadePessoaJuridica.incluir(atividadePessoaJuridica);
		}
	}

	private void excluirAtividadeEconomica(List<AtividadePessoaJuridica> listaAtividadePessoaJuridica, PessoaJuridica pessoaJuridica) {
		AtividadePessoaJuridica atividadePessoaJuridica;
		for (AtividadePessoaJuridica ativEco : listaAtividadePessoaJuridica) {
			// Each link is reloaded by its code, and the freshly loaded instance is the one
			// deleted rather than the object from the search list.
			atividadePessoaJuridica = daoAtividadePessoaJuridica.buscarPorId(ativEco.getCodigo());
			daoAtividadePessoaJuridica.excluir(atividadePessoaJuridica);
		}
	}

	private void excluirRepresentantes(List<Representante> listaRepresentante, PessoaJuridica pessoaJuridica) {
		for (Representante repre : listaRepresentante) {
			// Representatives are deleted exactly as the search returned them, with no reload.
			daoRepresentante.excluir(repre);
		}
	}

	@Override
	public List<PessoaJuridica> localizarPJ(PessoaJuridica pessoaJuridica) {
		// Dots, slashes and hyphens are stripped in place on the caller's object, so "12.345/67-8"
		// is searched as "12345678". A null or empty CNPJ is left untouched.
		if (pessoaJuridica.getCnpj() != null && !pessoaJuridica.getCnpj().equals("")) {
			pessoaJuridica.setCnpj(pessoaJuridica.getCnpj().replaceAll("[./-]", ""));
		}

		return dao.localizaPJPorParamentro(pessoaJuridica);
	}

	@Override
	public Pessoa buscarPessoa(int codigoPessoa) {
		return daoPessoa.buscarPorId(codigoPessoa);
	}

	public EnderecoNegocio getEnderecoNegocio() {
		return enderecoNegocio;
	}

	public void setEnderecoNegocio(EnderecoNegocio enderecoNegocio) {
		this.enderecoNegocio = enderecoNegocio;
	}

	public AtividadePessoaJuridicaDAO getDaoAtividadePessoaJuridica() {
		return daoAtividadePessoaJuridica;
	}

	public void setDaoAtividadePessoaJuridica(AtividadePessoaJuridicaDAO daoAtividadePessoaJuridica) {
		this.daoAtividadePessoaJuridica = daoAtividadePessoaJuridica;
	}

	@Override
	public List<AtividadePessoaJuridica> buscarListaAtividadesEconomicas(int codigoPessoaJuridica) {
		// Reads through daoAtividadePJ rather than the DAO used when saving.
		return daoAtividadePJ.buscarAtividadesEconomicas(codigoPessoaJuridica);
	}

	@Override
	public List<Representante> buscarListaRepresentantes(int codigoPessoaJuridica) {
		return daoRepresentante.buscarRepresentantes(codigoPessoaJuridica);
	}

	/**
	 * Overrides the base-class accessor to hand back the injected PessoaJuridicaDAO.
	 */
	@Override
	public PessoaJuridicaDAO getDao() {
		return dao;
	}

	public RepresentanteDAO getDaoRepresentante() {
		return daoRepresentante;
	}

	public void setDaoRepresentante(RepresentanteDAO daoRepresentante) {
		this.daoRepresentante = daoRepresentante;
	}

}
